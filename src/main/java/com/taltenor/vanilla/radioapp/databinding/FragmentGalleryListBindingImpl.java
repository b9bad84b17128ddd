/*
 * Binds a gallery list screen to a retry callback, a loading resource, a show-loader flag and a
 * dark-theme flag, plus a stored string that no view reads. Setters record one bit each in
 * mDirtyFlags and request a rebind; executeBindings snapshots and clears the bits, then sets the
 * banner color, toggles the content and loading containers, and feeds the included loading_state
 * binding. It uses only static adapters, so it does not check the binding component. The included
 * layout gets one fixed retry listener that forwards taps to the current callback.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.BindingAdapters;
import com.taltenor.vanilla.radioapp.generated.callback.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

/**
 * Implementing the listener lets mCallback30 call back into _internalCallbackRetry.
 */
public class FragmentGalleryListBindingImpl extends FragmentGalleryListBinding implements RetryCallback.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root swipe container, 1 to 3 are tagged views with the banner at 2,
        // 4 is the loading_state binding included inside slot 3, and 5 is the list found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(3, 
            new String[] {"loading_state"},
            new int[] {4},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_list, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Binding of the loading_state layout inside mboundView3; this class invalidates, checks,
     * gives a lifecycle owner to and executes it.
     */
    @Nullable
    private final LoadingStateBinding mboundView31;
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback30;

    public FragmentGalleryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-entry array from the tables above before the private constructor
        // casts each entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.bannerLayout.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (LoadingStateBinding) bindings[4];
        setContainedBinding(this.mboundView31);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback30 = new RetryCallback(this, 1);
        // Replaces the all-ones initial flags with 0x20, which every mask in executeBindings
        // contains, so the first pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and already reaches every branch, so the
                // per-variable bits are dropped.
                mDirtyFlags = 0x20L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too.
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false; a value of the wrong type fails its cast.
        boolean variableSet = true;
        if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (37 == variableId) {
            setGalleryFeedResource((Resource) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setGalleryfeeds((java.lang.String) variable);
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
            // No mask in executeBindings tests bit 0x1; taps still use the new callback because
            // _internalCallbackRetry reads mRetryCallback when called.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setGalleryFeedResource(@Nullable Resource GalleryFeedResource) {
        this.mGalleryFeedResource = GalleryFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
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
            // Bit 0x8 drives the banner color through mask 0x28.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setGalleryfeeds(@Nullable java.lang.String Galleryfeeds) {
        // Stores only: no bit, notification or rebind follows, and executeBindings never reads the
        // value.
        this.mGalleryfeeds = Galleryfeeds;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setters trigger rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a setter running during this pass marks its bit
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        Resource galFeedResource = mGalleryFeedResource;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        int isDarkThemeViewAndroidColorBlackViewAndroidColorPale_gray = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBooleanFalseShowLoader = false;

        // Example: setShowLoader(false) sets 0x4; the flag is false and its negation true, so
        // mboundView1 gets true and mboundView3 with the loading layout gets false. Null acts like
        // false.
        if ((dirtyFlags & 0x24L) != 0) {

                // read safeUnbox(ShowLoader)
                androidxDatabindingViewDataBindingSafeUnboxShowLoader = ViewDataBinding.safeUnbox(showLoader);
                // read safeUnbox(!safeUnbox(ShowLoader))
                androidxDatabindingViewDataBindingSafeUnboxBooleanFalseShowLoader = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxShowLoader));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // read safeUnbox(isDarkTheme)
            boolean androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x28L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) {
                        // These bits only record the chosen branch in the local copy; mDirtyFlags
                        // is not changed.
                        dirtyFlags |= 0x80L;
                    }
                else {
                        dirtyFlags |= 0x40L;
                    }
            }

                // read isDarkTheme ? @color/black : @color/pale_gray
                isDarkThemeViewAndroidColorBlackViewAndroidColorPale_gray = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(bannerLayout, R.color.black)) : (getColorFromResource(bannerLayout, R.color.pale_gray)));
        }
        if ((dirtyFlags & 0x28L) != 0) {

            ViewBindingAdapter.setBackground(this.bannerLayout, Converters.convertColorToDrawable(isDarkThemeViewAndroidColorBlackViewAndroidColorPale_gray));
        }
        if ((dirtyFlags & 0x24L) != 0) {

            BindingAdapters.showHide(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxBooleanFalseShowLoader);
            BindingAdapters.showHide(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxShowLoader);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on full rebinds, since the listener object never changes.
            this.mboundView31.setCallback(mCallback30);
        }
        // Mask 0x22 covers a new resource and full rebinds.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView31.setResource(galFeedResource);
        }
        // Runs the included layout's bindings after its callback and resource are set.
        executeBindingsOn(mboundView31);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;

        // A null callback makes a tap do nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {

            retryCallback.retry();
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
