/*
 * Binds a podcast detail screen: theme colors on several views, the title and image of a
 * PodcastDetail, loader visibility from showLoader, and a feed Resource plus a retry callback
 * handed to an included loading_state binding. Each setter stores its value, sets one dirty bit
 * (0x2 theme, 0x4 podcast, 0x8 retry callback, 0x10 showLoader, 0x20 resource), notifies by id and
 * requests a rebind. invalidateAll sets 0x40, and a change reported by the include sets 0x1.
 * executeBindings snapshots and clears the mask, computes values for each bit group, applies them
 * to the views, then flushes the include. Retry clicks in the include reach whichever
 * RetryCallback is current at click time.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

public class FragmentPodcastDetailBindingImpl extends FragmentPodcastDetailBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: slot 11 is the container view of the loading_state include, and the include's
        // binding is placed in slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(11, 
            new String[] {"loading_state"},
            new int[] {12},
            new int[] {R.layout.loading_state});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views located by id fill slots 13 to 17.
        sViewsWithIds.put(R.id.scrollView, 13);
        sViewsWithIds.put(R.id.cvImage, 14);
        sViewsWithIds.put(R.id.podcastSocial, 15);
        sViewsWithIds.put(R.id.webViewDesc, 16);
        sViewsWithIds.put(R.id.podcast_list, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * One fixed listener with source id 1 that routes to _internalCallbackRetry; the include keeps
     * this object, so replacing the retry callback later needs no rewiring.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback27;

    public FragmentPodcastDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observed local fields; field 0 is the loading include,
        // which matches onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.webkit.WebView) bindings[16]
            );
        // Throws unless the binding component supplies FragmentBindingAdapters, which
        // executeBindings needs to load the podcast image.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        this.bannerLayout.setTag(null);
        this.constraintLayout.setTag(null);
        this.galImage.setTag(null);
        this.galTitle.setTag(null);
        // Registers the include as a child so its rebinds are coordinated with this binding.
        setContainedBinding(this.loading);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBar.setTag(null);
        this.readMoreDesc.setTag(null);
        this.subsciber.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        mCallback27 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops the all-ones initial value and leaves just
                // the full-rebind bit.
                mDirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so it repaints fully on the next pass.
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
        // Pending work in the include also counts, so callers waiting on this binding also wait
        // for the loading state.
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on variable id; ids not listed return false, and a value of the wrong type
        // throws ClassCastException.
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (69 == variableId) {
            setPodcastfeeds((com.taltenor.vanilla.radioapp.vo.PodcastDetail) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (67 == variableId) {
            setPodcastFeedResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setPodcastfeeds(@Nullable com.taltenor.vanilla.radioapp.vo.PodcastDetail Podcastfeeds) {
        this.mPodcastfeeds = Podcastfeeds;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setPodcastFeedResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource PodcastFeedResource) {
        this.mPodcastFeedResource = PodcastFeedResource;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so it follows the same lifecycle as this
        // binding.
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading include registered in the constructor.
                return onChangeLoading((com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding Loading, int fieldId) {
        // Only a change with fieldId 0 marks bit 0x1 and returns true, which asks the base class
        // to rebind; other field ids are ignored.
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
            // Snapshots and clears under the lock so setters that run during this pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        com.taltenor.vanilla.radioapp.vo.PodcastDetail podcastfeeds = mPodcastfeeds;
        java.lang.Boolean showLoader = mShowLoader;
        int roidxSetYellowDarkThemeViewBannerLayoutInt0 = 0;
        boolean podcastfeedsNotNull = false;
        int roidxSetYellowDarkThemeViewMboundView8Int0 = 0;
        int mboundView8TextColor = 0;
        int roidxSetYellowDarkThemeReadMoreDescInt2 = 0;
        java.lang.String podcastfeedsImageUrl = null;
        boolean showLoaderJavaLangBooleanFalse = false;
        boolean showLoaderJavaLangBooleanTrue = false;
        com.taltenor.vanilla.radioapp.vo.Resource podcastFeedResource = mPodcastFeedResource;
        java.lang.String podcastfeedsTitle = null;
        int roidxSetYellowDarkThemeGalTitleInt1 = 0;
        int roidxSetYellowDarkThemeConstraintLayoutInt1 = 0;
        boolean passOperatormIsDarkThemeFalse = false;

        // 0x42 means the theme changed or a full rebind is due; safeUnbox maps a null theme to
        // false, which selects the light palette.
        if ((dirtyFlags & 0x42L) != 0) {
                // read isDarkTheme
                passOperatormIsDarkThemeFalse = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
                if((dirtyFlags & 0x42L) != 0) {
                    // Example: isDarkTheme true gives black backgrounds for the banner, constraint
                    // layout, readMoreDesc and mboundView8, with more_light_gray text. False or
                    // null gives a pale_gray banner and mboundView8, a white constraint layout and
                    // readMoreDesc, and list_text_title_color text.
                    if(passOperatormIsDarkThemeFalse) {
                            dirtyFlags |= 0x55500L;
                    }
                    else {
                            dirtyFlags |= 0x2aa80L;
                    }
                }

                // read isDarkTheme ? @color/black : @color/pale_gray
                roidxSetYellowDarkThemeViewMboundView8Int0 = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(mboundView8, R.color.black)) : (getColorFromResource(mboundView8, R.color.pale_gray)));
                // read isDarkTheme ? @color/more_light_gray : @color/list_text_title_color
                roidxSetYellowDarkThemeGalTitleInt1 = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(galTitle, R.color.more_light_gray)) : (getColorFromResource(galTitle, R.color.list_text_title_color)));
                // read isDarkTheme ? @color/more_light_gray : @color/list_text_title_color
                mboundView8TextColor = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(mboundView8, R.color.more_light_gray)) : (getColorFromResource(mboundView8, R.color.list_text_title_color)));
                // read isDarkTheme ? @color/black : @color/white
                roidxSetYellowDarkThemeConstraintLayoutInt1 = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(constraintLayout, R.color.black)) : (getColorFromResource(constraintLayout, R.color.white)));
                // read isDarkTheme ? @color/black : @color/pale_gray
                roidxSetYellowDarkThemeViewBannerLayoutInt0 = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(bannerLayout, R.color.black)) : (getColorFromResource(bannerLayout, R.color.pale_gray)));
                // read isDarkTheme ? @color/black : @color/white
                roidxSetYellowDarkThemeReadMoreDescInt2 = ((passOperatormIsDarkThemeFalse) ? (getColorFromResource(readMoreDesc, R.color.black)) : (getColorFromResource(readMoreDesc, R.color.white)));
        }

        if ((dirtyFlags & 0x44L) != 0) {

                // A null podcast leaves the title and image url null and sets podcastfeedsNotNull
                // to false, so showHide below receives false for the image, mboundView8 and
                // subsciber.
                if (podcastfeeds != null) {
                    // read podcastfeeds.title
                    podcastfeedsTitle = podcastfeeds.getTitle();
                    // read podcastfeeds.image_url
                    podcastfeedsImageUrl = podcastfeeds.getImage_url();
                }

                // read podcastfeeds != null
                podcastfeedsNotNull = (podcastfeeds) != (null);
        }
        // 0x50 means showLoader changed or a full rebind is due; null unboxes to false, which
        // makes showLoaderJavaLangBooleanTrue false and its negation true.
        if ((dirtyFlags & 0x50L) != 0) {

                // read showLoader
                showLoaderJavaLangBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                // read !showLoader
                showLoaderJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!showLoaderJavaLangBooleanTrue));
        }
        // Theme colors are applied together, and the raw Boolean, possibly null, is passed on to
        // the include's own setIsDarkTheme.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(roidxSetYellowDarkThemeViewBannerLayoutInt0));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(roidxSetYellowDarkThemeConstraintLayoutInt1));
            this.galTitle.setTextColor(roidxSetYellowDarkThemeGalTitleInt1);
            this.loading.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, androidx.databinding.adapters.Converters.convertColorToDrawable(roidxSetYellowDarkThemeViewMboundView8Int0));
            this.mboundView8.setTextColor(mboundView8TextColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.readMoreDesc, androidx.databinding.adapters.Converters.convertColorToDrawable(roidxSetYellowDarkThemeReadMoreDescInt2));
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // The image url may be null here; how that is handled is left to bindLoadImage in
            // FragmentBindingAdapters.
            mBindingComponent.getFragmentBindingAdapters().bindLoadImage(this.galImage, podcastfeedsImageUrl);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.galImage, podcastfeedsNotNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.galTitle, podcastfeedsTitle);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView8, podcastfeedsNotNull);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.subsciber, podcastfeedsNotNull);
        }
        // Runs on full rebinds only; mCallback27 is final, so setting it once per invalidation is
        // enough.
        if ((dirtyFlags & 0x40L) != 0) {
            this.loading.setCallback(mCallback27);
        }
        // 0x60 means the resource changed or a full rebind is due; progressBar's flag is true
        // exactly when no resource is set.
        if ((dirtyFlags & 0x60L) != 0) {
            this.loading.setResource(podcastFeedResource);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.progressBar, podcastFeedResource == null);
        }
        // mboundView1 gets the negated flag while mboundView11 and mboundView9 get showLoader
        // itself, so they always receive opposite values.
        if ((dirtyFlags & 0x50L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView1, showLoaderJavaLangBooleanFalse);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView11, showLoaderJavaLangBooleanTrue);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView9, showLoaderJavaLangBooleanTrue);
        }
        // Flushes the include in this same pass, after its setters above have marked it dirty.
        executeBindingsOn(loading);
    }
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // Reads the field at click time, so the latest setRetryCallback wins; with no callback set
        // the click does nothing, and sourceId is not consulted because only one callback exists.
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {



            retryCallback.retry();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x40.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
