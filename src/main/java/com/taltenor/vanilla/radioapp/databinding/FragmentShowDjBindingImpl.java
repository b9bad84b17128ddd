/*
 * Binds the show-DJ fragment layout to a retry callback, a feed resource, a loader flag, a
 * dark-theme flag and a feed string. setRetryCallback, setShowDJFeedResource, setShowLoader and
 * setIsDarkTheme each store their value, OR one bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views tied
 * to the bits it took. An included loading-state binding shares this binding's lifecycle owner,
 * invalidation and pending state, and receives a retry listener that forwards to whatever
 * RetryCallback is set when a retry fires.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.taltenor.vanilla.radioapp.R;

public class FragmentShowDjBindingImpl extends FragmentShowDjBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 6 slots, the same count passed to mapBindings; slot 4 (the mboundView4
        // container) includes the loading_state layout, whose binding is placed at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, 
            new String[] {"loading_state"},
            new int[] {5},
            new int[] {com.taltenor.vanilla.radioapp.R.layout.loading_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding loadingState;
    // listeners
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with the
     * single full-refresh bit 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShowDjBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout of bindings: 0 swipe container (the root), 1 mboundView1, 2 banner, 3 DJ list, 4
     * mboundView4, 5 included loading-state binding.
     */
    private FragmentShowDjBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.bannerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.loadingState = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[5];
        // Registers the include as a child binding, so its pending work is tied to this binding
        // rather than scheduled on its own.
        setContainedBinding(this.loadingState);
        this.showDJList.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Runs after mCallback1 exists, so the first executeBindings, which sees bit 0x20, can
        // hand the listener to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and every mask tested in executeBindings (0x20,
                // 0x22, 0x24, 0x28) contains it, so one invalidation redraws all bound views; for
                // example 0x20 & 0x28 = 0x20, which is nonzero.
                mDirtyFlags = 0x20L;
        }
        // Invalidates the include as well, so a full refresh also reaches the loading-state views.
        loadingState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the setter passes to notifyPropertyChanged; an unknown id
        // returns false and changes nothing.
        if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (81 == variableId) {
            setShowDJFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (82 == variableId) {
            setShowDJfeeds((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        // The field is written before the bit is set, so a rebind that sees bit 0x1 also sees the
        // new callback.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowDJFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource ShowDJFeedResource) {
        this.mShowDJFeedResource = ShowDJFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setShowDJfeeds(@Nullable java.lang.String ShowDJfeeds) {
        this.mShowDJfeeds = ShowDJfeeds;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include observes through the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable local fields (the constructor passes 0), so no field change ever
        // causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter that runs during binding sets
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        com.taltenor.vanilla.radioapp.vo.Resource showDJFeedResource = mShowDJFeedResource;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        boolean showLoaderBoolean = false;
        boolean showLoaderBoolean2 = false;
        int showDJListBackgroundColor = 0;
        int bannerLayoutBackgroundColor = 0;

        // Runs when the loader bit 0x4 or the full-refresh bit 0x20 is set; safeUnbox makes a null
        // showLoader false.
        if ((dirtyFlags & 0x24L) != 0) {
                // read showLoader
                showLoaderBoolean = ViewDataBinding.safeUnbox(showLoader);
                // read !showLoader
                showLoaderBoolean2 = !showLoaderBoolean;
        }
        // Runs for the theme bit 0x8 or the full refresh; a null isDarkTheme unboxes to false and
        // takes the light colours.
        if ((dirtyFlags & 0x28L) != 0) {
                // read isDarkTheme
                boolean isDarkThemeBoolean = ViewDataBinding.safeUnbox(isDarkTheme);

                if((dirtyFlags & 0x28L) != 0) {
                        if(isDarkThemeBoolean)
                        {
                            dirtyFlags |= 0x280L;
                        }
                        else
                        {
                            dirtyFlags |= 0x140L;
                        }
                }

                // read (isDarkTheme) ? (@color/black) : (@color/white)
                showDJListBackgroundColor = ((isDarkThemeBoolean) ? (getColorFromResource(showDJList, R.color.black)) : (getColorFromResource(showDJList, R.color.white)));
                // read (isDarkTheme) ? (@color/black) : (@color/pale_gray)
                bannerLayoutBackgroundColor = ((isDarkThemeBoolean) ? (getColorFromResource(bannerLayout, R.color.black)) : (getColorFromResource(bannerLayout, R.color.pale_gray)));
        }
        // In dark theme both the banner and the list get black; in light theme the list gets white
        // and the banner pale gray, each wrapped as a colour drawable.
        if ((dirtyFlags & 0x28L) != 0) {
            ViewBindingAdapter.setBackground(this.bannerLayout, Converters.convertColorToDrawable(bannerLayoutBackgroundColor));
            ViewBindingAdapter.setBackground(this.showDJList, Converters.convertColorToDrawable(showDJListBackgroundColor));
        }
        // The listener is final, so it is handed to the include only on a full refresh.
        if ((dirtyFlags & 0x20L) != 0) {
            this.loadingState.setCallback(mCallback1);
        }
        // The two containers always get opposite flags: with showLoader null or false, mboundView1
        // gets true and mboundView4 (holding the loading state) gets false.
        if ((dirtyFlags & 0x24L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView1, showLoaderBoolean2);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView4, showLoaderBoolean);
        }
        // Passes the feed resource to the include when bit 0x2 or the full refresh is set.
        if ((dirtyFlags & 0x22L) != 0) {
            this.loadingState.setResource(showDJFeedResource);
        }
        // Runs the include's bindings last, after this pass has given it its callback and
        // resource.
        executeBindingsOn(loadingState);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;

        // The callback is read when the retry fires, not when the listener is bound, so a later
        // setRetryCallback takes effect at once; with no callback set, the retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {
            retryCallback.retry();
        }
    }
}
