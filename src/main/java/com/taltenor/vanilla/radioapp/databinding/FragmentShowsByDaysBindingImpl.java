/*
 * Binds the shows-by-day layout to a retry callback, a show feed resource, a loader flag and a
 * dark-theme flag. Each setter stores its value, sets one bit in mDirtyFlags (0x1, 0x2, 0x4, 0x8)
 * and requests a rebind; invalidateAll sets the full-refresh bit 0x10 instead. executeBindings
 * takes and clears the bits under the lock, toggles the loading container and the scrolling show
 * list, applies the theme colour and feeds the included loading-state binding. That include shares
 * this binding's lifecycle owner and invalidation, and its retries are forwarded to the current
 * RetryCallback.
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

public class FragmentShowsByDaysBindingImpl extends FragmentShowsByDaysBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (the mboundView3 container) includes loading_state with its binding at slot 4;
        // itemLayout is found by id at slot 5, giving the 6 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {com.taltenor.vanilla.radioapp.R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemLayout, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding loadingState;
    // listeners
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback2;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShowsByDaysBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentShowsByDaysBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout of bindings: 0 swipe container (the root), 1 nested scroll view, 2 show
        // list, 3 mboundView3, 4 loading state, 5 itemLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.loadingState = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[4];
        // Makes the include a child binding so its pending work runs with this binding's.
        setContainedBinding(this.loadingState);
        this.showList.setTag(null);
        this.showListNestedScroll.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Called after mCallback2 is built, so the first pass, with bit 0x10 set, passes the
        // listener to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x10, 0x12, 0x14, 0x18) contains 0x10, so a full
                // refresh updates every bound view.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated too, so its views are redrawn with this binding's.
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
        // Pending work in the include also reports as pending here.
        if (loadingState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match those given to notifyPropertyChanged by each setter; unmatched ids return
        // false.
        if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (85 == variableId) {
            setShowFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource ShowFeedResource) {
        this.mShowFeedResource = ShowFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(85);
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down to the include.
        loadingState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields exist, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        com.taltenor.vanilla.radioapp.vo.Resource showFeedResource = mShowFeedResource;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        boolean showLoaderBoolean = false;
        boolean showLoaderBoolean2 = false;
        int showListBackgroundColor = 0;

        // Runs for the loader bit 0x4 or a full refresh; a null showLoader counts as false.
        if ((dirtyFlags & 0x14L) != 0) {
                // read showLoader
                showLoaderBoolean = ViewDataBinding.safeUnbox(showLoader);
                // read !showLoader
                showLoaderBoolean2 = !showLoaderBoolean;
        }
        // A null isDarkTheme counts as false, so the list gets white; true gives black.
        if ((dirtyFlags & 0x18L) != 0) {
                // read isDarkTheme
                boolean isDarkThemeBoolean = ViewDataBinding.safeUnbox(isDarkTheme);

                if((dirtyFlags & 0x18L) != 0) {
                        if(isDarkThemeBoolean)
                        {
                            dirtyFlags |= 0x40L;
                        }
                        else
                        {
                            dirtyFlags |= 0x20L;
                        }
                }

                // read (isDarkTheme) ? (@color/black) : (@color/white)
                showListBackgroundColor = ((isDarkThemeBoolean) ? (getColorFromResource(showList, R.color.black)) : (getColorFromResource(showList, R.color.white)));
        }
        // The listener is final and is passed to the include only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            this.loadingState.setCallback(mCallback2);
        }
        // Here the loading container gets showLoader and the nested scroll list its negation; with
        // showLoader null, the container gets false and the list true.
        if ((dirtyFlags & 0x14L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView3, showLoaderBoolean);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.showListNestedScroll, showLoaderBoolean2);
        }
        // Passes the feed resource to the include when bit 0x2 or the full refresh is set.
        if ((dirtyFlags & 0x12L) != 0) {
            this.loadingState.setResource(showFeedResource);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setBackground(this.showList, Converters.convertColorToDrawable(showListBackgroundColor));
        }
        // The include binds last, after receiving its callback and resource in this pass.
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

        // Reads the current callback when the retry fires; if none is set, the retry is dropped.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {
            retryCallback.retry();
        }
    }
}
