/*
 * Binds a check-in screen's views to five variables. A dark-theme flag recolors backgrounds and
 * title text, and a loader flag toggles two containers in opposite directions. A resource and a
 * fixed retry listener are passed to an included loading layout. Each setter marks a bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and touches
 * only the views whose bits are set. The included binding is invalidated, checked for pending
 * work, given the lifecycle owner and executed together with this one.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

/**
 * Implements the retry listener interface, so the included layout's retry action comes back
 * through _internalCallbackRetry with the source id given when the listener was created.
 */
public class FragmentCheckinBindingImpl extends FragmentCheckinBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 14 slots hold every view mapBindings collects. Slot 9 is a container whose child in
        // slot 10 is the loading_state layout, which is bound as its own LoadingStateBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(9, 
            new String[] {"loading_state"},
            new int[] {10},
            new int[] {R.layout.loading_state});
        // Views reached only by id, not by binding expressions, get slots 11 to 13 so the
        // constructor can cast them out of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeContainer, 11);
        sViewsWithIds.put(R.id.loadingCheckInDetailPage, 12);
        sViewsWithIds.put(R.id.noLocationFound, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView91;
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback2;

    // dirty bits: 0x1 isDarkTheme, 0x4 retryCallback, 0x8 showLoader, 0x10 checkInFeedResource, 0x20 full rebind
    private long mDirtyFlags = -1L;

    public FragmentCheckinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCheckinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent constructor expects; a layout with another
        // view type at that slot would fail here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // Clears each bound view's tag once the view has been located through mapBindings.
        this.bannerLayout.setTag(null);
        this.checkInList.setTag(null);
        this.currentCheckInTitle.setTag(null);
        this.llMainContainer.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[10];
        // Registers the included LoadingStateBinding as a child of this binding.
        setContainedBinding(this.mboundView91);
        this.noCurrentLocationFound.setTag(null);
        this.noOtherLocationFound.setTag(null);
        this.otherCheckInList.setTag(null);
        this.otherCheckInTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. The full-rebind bit alone matches every mask tested in
                // executeBindings (0x21, 0x28, 0x20, 0x30), so every view is redone, and the
                // included binding is reset as well.
                mDirtyFlags = 0x20L;
        }
        mboundView91.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts, even when this binding's own flags are
        // zero.
        if (mboundView91.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so a caller can tell the variable is not part of this layout; a
        // value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (54 == variableId) {
            setLocationfeeds((java.lang.String) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (18 == variableId) {
            setCheckInFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        // The field is written before its bit is set, and executeBindings reads the fields only
        // after taking the bits, so a pass always sees the newest value.
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setLocationfeeds(@Nullable java.lang.String Locationfeeds) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // does not read it.
        this.mLocationfeeds = Locationfeeds;
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        // Marks bit 0x4, but mRetryCallback is read at click time in _internalCallbackRetry, not
        // while binding.
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setCheckInFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource CheckInFeedResource) {
        this.mCheckInFeedResource = CheckInFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included layout uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView91.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A setter running during
        // this pass sets bits in the fresh mDirtyFlags and triggers the next pass, so its change
        // is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.Boolean showLoader = mShowLoader;
        com.taltenor.vanilla.radioapp.vo.Resource checkInFeedResource = mCheckInFeedResource;

        int noOtherLocationBackground = 0;
        int currentCheckInTitleColor = 0;
        int noCurrentLocationBackground = 0;
        int checkInListBackground = 0;
        int otherCheckInTitleColor = 0;
        int otherCheckInListBackground = 0;
        int bannerBackground = 0;
        int mainContainerBackground = 0;
        boolean showLoaderValue = false;
        boolean hideLoaderValue = false;
        // safeUnbox turns a null flag into false. An unset theme therefore gives the light
        // palette: a pale_gray banner, white backgrounds and list_text_title_color titles. Dark
        // gives black backgrounds and more_light_gray titles.
        if ((dirtyFlags & 0x21L) != 0) {
            boolean isDarkThemeValue = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if ((dirtyFlags & 0x21L) != 0) {
                if (isDarkThemeValue) {
                        // These extra bits change only the local copy; mDirtyFlags is not touched.
                        dirtyFlags |= 0x2aaa80L;
                } else {
                        dirtyFlags |= 0x155540L;
                }
            }

            noOtherLocationBackground = getColorFromResource(noOtherLocationFound, isDarkThemeValue ? R.color.black : R.color.white);
            currentCheckInTitleColor = getColorFromResource(currentCheckInTitle, isDarkThemeValue ? R.color.more_light_gray : R.color.list_text_title_color);
            noCurrentLocationBackground = getColorFromResource(noCurrentLocationFound, isDarkThemeValue ? R.color.black : R.color.white);
            checkInListBackground = getColorFromResource(checkInList, isDarkThemeValue ? R.color.black : R.color.white);
            otherCheckInTitleColor = isDarkThemeValue ? getColorFromResource(otherCheckInTitle, R.color.more_light_gray) : getColorFromResource(otherCheckInTitle, R.color.list_text_title_color);
            otherCheckInListBackground = isDarkThemeValue ? getColorFromResource(otherCheckInList, R.color.black) : getColorFromResource(otherCheckInList, R.color.white);
            bannerBackground = getColorFromResource(bannerLayout, isDarkThemeValue ? R.color.black : R.color.pale_gray);
            mainContainerBackground = getColorFromResource(llMainContainer, isDarkThemeValue ? R.color.black : R.color.white);
        }
        // Example: setShowLoader(true) sets 0x8. That misses 0x21, so no colors are recomputed,
        // but it matches 0x28, giving showLoaderValue true and hideLoaderValue false.
        if ((dirtyFlags & 0x28L) != 0) {
            showLoaderValue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
            hideLoaderValue = !showLoaderValue;
        }

        // Guarded by the same mask as the color computation above, so the zero defaults are never
        // applied to a view.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bannerBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.checkInList, androidx.databinding.adapters.Converters.convertColorToDrawable(checkInListBackground));
            this.currentCheckInTitle.setTextColor(currentCheckInTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMainContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(mainContainerBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noCurrentLocationFound, androidx.databinding.adapters.Converters.convertColorToDrawable(noCurrentLocationBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.noOtherLocationFound, androidx.databinding.adapters.Converters.convertColorToDrawable(noOtherLocationBackground));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otherCheckInList, androidx.databinding.adapters.Converters.convertColorToDrawable(otherCheckInListBackground));
            this.otherCheckInTitle.setTextColor(otherCheckInTitleColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The two containers always receive opposite flags, so the main content and the
            // loading container switch together.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView1, hideLoaderValue);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView9, showLoaderValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener instance never changes, so it is passed to the included layout only on
            // a full rebind.
            this.mboundView91.setCallback(mCallback2);
        }
        // The resource is passed on its own change (0x10) or on a full rebind; a null resource is
        // passed on as it is.
        if ((dirtyFlags & 0x30L) != 0) {
            this.mboundView91.setResource(checkInFeedResource);
        }
        // Runs the included binding's pending work in this same pass, after its variables have
        // been set.
        executeBindingsOn(mboundView91);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId) {
        // Read at click time, so a callback set after binding is still used; while it is null a
        // retry does nothing.
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        boolean retryCallbackJavaLangObjectNull = false;



        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {
            retryCallback.retry();
        }
    }
}
