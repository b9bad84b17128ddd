/*
 * Binds the podcast category fragment's layout to retry, loader, theme and resource variables; the
 * layout has a banner, a category list, a swipe container and an included loading_state layout.
 * Most setters store a value, set a bit in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits and updates only the affected parts: the theme backgrounds, which of two
 * containers is shown, and the resource and retry callback handed to the included loading binding
 * before its bindings run. A retry raised in that layout comes back through
 * _internalCallbackRetry, which calls whatever retry callback is set at that moment.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class FragmentPodcastCategoryBindingImpl extends FragmentPodcastCategoryBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include inside the view at index 4 is loading_state, and its binding goes to index 5
        // of the six slots; no views are looked up by id, so sViewsWithIds is null.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(4, 
            new String[] {"loading_state"},
            new int[] {5},
            new int[] {R.layout.loading_state});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView41;
    // listeners
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback9;

    public FragmentPodcastCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed here, and onFieldChange returns false for every change;
        // slot 0, the root, is the swipe container.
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
        // The included loading binding is kept in mboundView41, and setContainedBinding links it
        // to this binding as its container.
        this.mboundView41 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[5];
        setContainedBinding(this.mboundView41);
        this.podcastCategoryList.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full rebind, and every block in executeBindings includes it in
                // its mask; the included binding is invalidated as well.
                mDirtyFlags = 0x20L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Five ids are accepted; any other id returns false, so the caller knows the variable is
        // not part of this layout.
        if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setPodcastCategories((java.lang.String) variable);
        }
        else if (66 == variableId) {
            setPodcastCategoryResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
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
            // Bit 0x1 is set, but no view write tests it; the retry callback is read from the
            // field when a retry happens, so a new value works without a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            // Bit 0x2 decides on the next pass which of mboundView1 and mboundView4 is shown.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Bit 0x4 makes the next pass recompute the banner and list background colours.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPodcastCategories(@Nullable java.lang.String PodcastCategories) {
        this.mPodcastCategories = PodcastCategories;
    }
    @Override
    public void setPodcastCategoryResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource PodcastCategoryResource) {
        this.mPodcastCategoryResource = PodcastCategoryResource;
        synchronized(this) {
            // Bit 0x10 makes the next pass hand the new resource to the included loading binding.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on, so the included binding follows the same lifecycle as
        // this one.
        this.mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter running meanwhile either
            // land in this pass or leave its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.vo.Resource podcastCategoryResource = mPodcastCategoryResource;
        int bannerLayoutAndroidColorColorGetColorBannerLayoutIsDarkThemeR_color_blackR_color_pale_gray = 0;
        boolean showLoader1 = false;
        boolean showLoaderMboundView1IsDarkThemeMboundView1IsDarkThemeR_color_blackR_color_white = false;
        int podcastCategoryListAndroidColorColorGetColorPodcastCategoryListIsDarkThemeR_color_whiteR_color_black = 0;

        // Mask 0x22 is the show-loader bit or the full-rebind bit. safeUnbox treats null as false,
        // so if showLoader is null then showLoader1 is false, mboundView4 gets false and
        // mboundView1 gets true.
        if ((dirtyFlags & 0x22L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoader1 = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(showLoader))
                showLoaderMboundView1IsDarkThemeMboundView1IsDarkThemeR_color_blackR_color_white = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(showLoader));
        }
        // Mask 0x24 is the theme bit or the full-rebind bit. When isDarkTheme is true, both the
        // banner and list backgrounds resolve to black; false or null gives pale_gray for the
        // banner and white for the list.
        if ((dirtyFlags & 0x24L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                boolean isDarkTheme1 = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x24L) != 0) {
                if(isDarkTheme1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
                // read androidx.databinding.ViewDataBinding.getColorFromResource(bannerLayout, isDarkTheme ? @color/black : @color/pale_gray)
                bannerLayoutAndroidColorColorGetColorBannerLayoutIsDarkThemeR_color_blackR_color_pale_gray = androidx.databinding.ViewDataBinding.getColorFromResource(bannerLayout, isDarkTheme1 ? R.color.black : R.color.pale_gray);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(podcastCategoryList, isDarkTheme ? @color/black : @color/white)
                podcastCategoryListAndroidColorColorGetColorPodcastCategoryListIsDarkThemeR_color_whiteR_color_black = androidx.databinding.ViewDataBinding.getColorFromResource(podcastCategoryList, isDarkTheme1 ? R.color.black : R.color.white);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // convertColorToDrawable turns the resolved colour int into a drawable for
            // setBackground.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(bannerLayoutAndroidColorColorGetColorBannerLayoutIsDarkThemeR_color_blackR_color_pale_gray));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.podcastCategoryList, androidx.databinding.adapters.Converters.convertColorToDrawable(podcastCategoryListAndroidColorColorGetColorPodcastCategoryListIsDarkThemeR_color_whiteR_color_black));
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // The two containers always receive opposite flags, with the container at index 4
            // getting showLoader itself.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView1, showLoaderMboundView1IsDarkThemeMboundView1IsDarkThemeR_color_blackR_color_white);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView4, showLoader1);
        }
        // The callback object never changes, so it is handed to the included binding only on a
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView41.setCallback(mCallback9);
        }
        // Mask 0x30 means the resource changed or a full rebind is due; a null resource is
        // forwarded unchanged.
        if ((dirtyFlags & 0x30L) != 0) {

            this.mboundView41.setResource(podcastCategoryResource);
        }
        // Runs the included binding's pending bindings after its variables were set above, so its
        // views reflect this pass.
        executeBindingsOn(mboundView41);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // Reading the field once into a local keeps the null check and the retry call on the same
        // reference if setRetryCallback runs concurrently. sourceId is not consulted, and a null
        // callback makes a retry do nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
