/*
 * Binds the podcast fragment's layout, which includes a loading_state layout, to theme, loader,
 * feed resource and retry variables. Most setters store a value, set its bit in mDirtyFlags and
 * request a rebind. executeBindings then takes those bits and updates only the affected parts: the
 * theme colours, the loader and list visibility, and the resource and callback handed to the
 * included loading binding, whose own bindings run last. A retry raised in the included layout
 * comes back through _internalCallbackRetry, which reads the current retry callback at that
 * moment.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public class FragmentPodcastBindingImpl extends FragmentPodcastBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include inside the view at index 4 is loading_state, and its binding is stored at
        // index 5 of the eleven slots filled by mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(4, 
            new String[] {"loading_state"},
            new int[] {5},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new SparseIntArray();
        // Views located by id go to indexes 6 to 10; lower indexes come from binding tags in the
        // layout.
        sViewsWithIds.put(R.id.llCategory, 6);
        sViewsWithIds.put(R.id.tvSeeMoreCategory, 7);
        sViewsWithIds.put(R.id.rvCategories, 8);
        sViewsWithIds.put(R.id.clPodcastList, 9);
        sViewsWithIds.put(R.id.tvNoPodcastResult, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback11;

    public FragmentPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 1 is the count of local fields this binding observes; onFieldChange treats
        // field 0 as the included loading binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Links the included loading binding to this one as its container.
        setContainedBinding(this.loading);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.podcastList.setTag(null);
        this.tvPodcastFeedTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 means a full rebind, and every block in executeBindings includes it in
                // its mask; the included binding is invalidated too, so its views refresh along
                // with these.
                mDirtyFlags = 0x80L;
        }
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included loading binding also counts, even when this binding has no
        // dirty bits.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Six ids are accepted; an unknown id returns false.
        if (69 == variableId) {
            setPodcastfeeds((java.lang.String) variable);
        }
        else if (68 == variableId) {
            setPodcastFeedsRS((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (65 == variableId) {
            setPodcastCategoryRS((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPodcastfeeds(@Nullable java.lang.String Podcastfeeds) {
        this.mPodcastfeeds = Podcastfeeds;
    }
    @Override
    public void setPodcastFeedsRS(@Nullable com.taltenor.vanilla.radioapp.vo.Resource PodcastFeedsRS) {
        this.mPodcastFeedsRS = PodcastFeedsRS;
        synchronized(this) {
            // Bit 0x4 makes the next pass hand the new resource to the included loading binding.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // Bit 0x8 makes the next pass recompute the four theme colours and forward the theme
            // to the included binding.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            // Bit 0x10 is set, but no view write tests it; the retry callback is read from the
            // field when a retry happens, so a new value takes effect without a rebind.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            // Bit 0x20 switches between showing the loader container and the podcast list.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPodcastCategoryRS(@Nullable com.taltenor.vanilla.radioapp.vo.Resource PodcastCategoryRS) {
        this.mPodcastCategoryRS = PodcastCategoryRS;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the lifecycle owner on, so the included binding follows the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed, and it carries the included loading binding.
                return onChangeLoading((com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding Loading, int fieldId) {
        // A change reported with field id 0 sets bit 0x1 and returns true, which asks the library
        // for a rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter running meanwhile either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.taltenor.vanilla.radioapp.vo.Resource podcastFeedsRS = mPodcastFeedsRS;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        int mboundView1AndroidColorColorGetColorMboundView1IsDarkThemeR_color_blackR_color_white = 0;
        int tvPodcastFeedTitleAndroidColorColorGetColorTvPodcastFeedTitleIsDarkThemeR_color_whiteR_color_black = 0;
        int mboundView0AndroidColorColorGetColorMboundView0IsDarkThemeR_color_blackR_color_white = 0;
        int podcastListAndroidColorColorGetColorPodcastListIsDarkThemeR_color_whiteR_color_black = 0;
        boolean showLoader1 = false;
        boolean isIsLoading = false;

        // Mask 0xa0 is the show-loader bit 0x20 or the full-rebind bit 0x80. safeUnbox treats null
        // as false, so if showLoader is null then showLoader1 is false and isIsLoading is true.
        if ((dirtyFlags & 0xa0L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoader1 = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                isIsLoading = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(showLoader));
        }
        // Mask 0x88 is the theme bit 0x8 or the full-rebind bit.
        if ((dirtyFlags & 0x88L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                boolean isDarkTheme1 = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
            if((dirtyFlags & 0x88L) != 0) {
                if(isDarkTheme1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, isDarkTheme ? @color/white : @color/black)
                mboundView1AndroidColorColorGetColorMboundView1IsDarkThemeR_color_blackR_color_white = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView1, isDarkTheme1 ? R.color.white : R.color.black);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(tvPodcastFeedTitle, isDarkTheme ? @color/white : @color/black)
                tvPodcastFeedTitleAndroidColorColorGetColorTvPodcastFeedTitleIsDarkThemeR_color_whiteR_color_black = androidx.databinding.ViewDataBinding.getColorFromResource(tvPodcastFeedTitle, isDarkTheme1 ? R.color.white : R.color.black);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, isDarkTheme ? @color/black : @color/white)
                mboundView0AndroidColorColorGetColorMboundView0IsDarkThemeR_color_blackR_color_white = androidx.databinding.ViewDataBinding.getColorFromResource(mboundView0, isDarkTheme1 ? R.color.black : R.color.white);
                // read androidx.databinding.ViewDataBinding.getColorFromResource(podcastList, isDarkTheme ? @color/black : @color/white)
                podcastListAndroidColorColorGetColorPodcastListIsDarkThemeR_color_whiteR_color_black = androidx.databinding.ViewDataBinding.getColorFromResource(podcastList, isDarkTheme1 ? R.color.black : R.color.white);
        }
        // When isDarkTheme is true, the root and podcastList get black backgrounds and the two
        // text views get white text; false or null gives the reverse. The Boolean itself, not the
        // unboxed value, is forwarded to the included binding.
        if ((dirtyFlags & 0x88L) != 0) {

            this.loading.setIsDarkTheme(isDarkTheme);
            // convertColorToDrawable wraps the resolved colour int in a drawable, because
            // setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView0AndroidColorColorGetColorMboundView0IsDarkThemeR_color_blackR_color_white));
            this.mboundView1.setTextColor(mboundView1AndroidColorColorGetColorMboundView1IsDarkThemeR_color_blackR_color_white);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.podcastList, androidx.databinding.adapters.Converters.convertColorToDrawable(podcastListAndroidColorColorGetColorPodcastListIsDarkThemeR_color_whiteR_color_black));
            this.tvPodcastFeedTitle.setTextColor(tvPodcastFeedTitleAndroidColorColorGetColorTvPodcastFeedTitleIsDarkThemeR_color_whiteR_color_black);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            this.loading.setCallback(mCallback11);
        }
        // Mask 0x84 means the feed resource changed or a full rebind is due; a null resource is
        // passed through as is.
        if ((dirtyFlags & 0x84L) != 0) {

            this.loading.setResource(podcastFeedsRS);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            // The loader container at index 4 gets showLoader1 and the list gets its negation, so
            // the two views always receive opposite values.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView4, showLoader1);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.podcastList, isIsLoading);
        }
        // Runs the included binding's pending bindings after its variables were set above, so its
        // views reflect this pass.
        executeBindingsOn(loading);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // The field is read once into a local, so the null check and the call use the same
        // reference even if setRetryCallback runs meanwhile. sourceId is not consulted, and a null
        // callback makes a retry do nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
