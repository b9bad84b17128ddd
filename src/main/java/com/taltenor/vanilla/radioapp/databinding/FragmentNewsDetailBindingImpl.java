/*
 * Binds a news-detail screen's views to eight variables. Each setter stores its value, sets one
 * bit in mDirtyFlags and schedules a rebind; executeBindings later takes and clears those bits to
 * decide which views to update. A dark-theme flag picks background and text colours for nine
 * views. Boolean flags toggle the video, gallery, loader and live panels, and the presence of a
 * NewsDetail toggles the scrolling web content. Two included child bindings, relatedPostLayout and
 * loadingStateBinding, get values from each pass, share this binding's lifecycle owner and
 * invalidation, and run their own pending bindings at the end of the pass.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;

/**
 * Acting as the RetryCallback.Listener lets the loading-state retry action come back through this
 * binding, which forwards it to whatever mRetryCallback holds at that moment.
 */
public class FragmentNewsDetailBindingImpl extends FragmentNewsDetailBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot table has 19 entries. Slot 3 includes category_news_detail_list, whose binding
        // lands in slot 13, and slot 11 includes loading_state, whose binding lands in slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(3, 
            new String[] {"category_news_detail_list"},
            new int[] {13},
            new int[] {R.layout.category_news_detail_list});
        sIncludes.setIncludes(11, 
            new String[] {"loading_state"},
            new int[] {14},
            new int[] {R.layout.loading_state});
        // These views are found by id and given fixed slots 12 and 15 to 18, which the constructor
        // then casts to their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeLoading, 12);
        sViewsWithIds.put(R.id.navigation_videoListFragment, 15);
        sViewsWithIds.put(R.id.video_feed_view, 16);
        sViewsWithIds.put(R.id.navigation_galleryListFragment, 17);
        sViewsWithIds.put(R.id.gallery_feed_view, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView sourceText;
    @NonNull
    private final android.widget.LinearLayout loadingContainer;
    @NonNull
    private final android.widget.LinearLayout videoContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout headerLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.LinearLayout galleryContainer;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @Nullable
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding loadingStateBinding;
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallbackListener;
    /**
     * All bits start set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the flags to the single full-rebind bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentNewsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills the 19-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private FragmentNewsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12 may be missing, so its LoadingAccountBinding is created only when that view
        // exists. The 1 reserves one observed-field slot, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , bindings[12] != null ? com.taltenor.vanilla.radioapp.databinding.LoadingAccountBinding.bind((View) bindings[12]) : null
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.taltenor.vanilla.radioapp.databinding.CategoryNewsDetailListBinding) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.webkit.WebView) bindings[4]
            );
        // Clearing the tag removes the marker that was used to locate the view during mapping, so
        // the view's tag is free for other use.
        this.bannerLayout.setTag(null);
        this.listenLiveLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceText = (android.widget.TextView) bindings[10];
        this.sourceText.setTag(null);
        this.loadingContainer = (android.widget.LinearLayout) bindings[11];
        this.loadingContainer.setTag(null);
        this.loadingStateBinding = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[14];
        // Registering the included binding as a child ties it to this binding's rebind and
        // invalidation handling.
        setContainedBinding(this.loadingStateBinding);
        this.videoContainer = (android.widget.LinearLayout) bindings[5];
        this.videoContainer.setTag(null);
        this.headerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.headerLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[7];
        this.titleText.setTag(null);
        this.galleryContainer = (android.widget.LinearLayout) bindings[8];
        this.galleryContainer.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.contentLayout.setTag(null);
        this.nestedScrollViewWithWebView.setTag(null);
        setContainedBinding(this.relatedPostLayout);
        this.webView.setTag(null);
        setRootTag(root);
        // listeners
        retryCallbackListener = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Must come last so every view field is assigned before the first full rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is part of every mask executeBindings tests, so the next pass recomputes
                // and reapplies every view. It replaces rather than ORs because a full pass
                // already covers any partial bits.
                mDirtyFlags = 0x200L;
        }
        // Both children are invalidated too, since this pass only pushes values to them and they
        // apply those values in their own executeBindings.
        relatedPostLayout.invalidateAll();
        loadingStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if this binding has any dirty bit or either child reports pending
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (relatedPostLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged. An
        // unknown id returns false without touching any state.
        if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (101 == variableId) {
            setVideoFeed((Boolean) variable);
        }
        else if (74 == variableId) {
            setRelatedPostLayoutTemplate((String) variable);
        }
        else if (58 == variableId) {
            setNewsDetailResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (36 == variableId) {
            setGalleryFeed((Boolean) variable);
        }
        else if (76 == variableId) {
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (86 == variableId) {
            setShowLoader((Boolean) variable);
        }
        else if (57 == variableId) {
            setNewsDetail((com.taltenor.vanilla.radioapp.vo.NewsDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        // Setters store the value, set their own bit (dark theme 0x2, video 0x4, template 0x8,
        // resource 0x10, gallery 0x20, callback 0x40, loader 0x80, detail 0x100), notify observers
        // and schedule a rebind.
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change racing with a pass is never lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Override
    public void setVideoFeed(@Nullable Boolean VideoFeed) {
        this.mVideoFeed = VideoFeed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setRelatedPostLayoutTemplate(@Nullable String RelatedPostLayoutTemplate) {
        this.mRelatedPostLayoutTemplate = RelatedPostLayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setNewsDetailResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource NewsDetailResource) {
        this.mNewsDetailResource = NewsDetailResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setGalleryFeed(@Nullable Boolean GalleryFeed) {
        this.mGalleryFeed = GalleryFeed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setNewsDetail(@Nullable com.taltenor.vanilla.radioapp.vo.NewsDetail NewsDetail) {
        this.mNewsDetail = NewsDetail;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to both children so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        relatedPostLayout.setLifecycleOwner(lifecycleOwner);
        loadingStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included relatedPostLayout binding.
                return onChangeRelatedPostLayout((com.taltenor.vanilla.radioapp.databinding.CategoryNewsDetailListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRelatedPostLayout(com.taltenor.vanilla.radioapp.databinding.CategoryNewsDetailListBinding RelatedPostLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Setting bit 0x1 keeps hasPendingBindings true, and returning true tells
                        // the base class the change is relevant.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically, so a setter that runs during this pass
            // sets a fresh bit and triggers another pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so the whole pass works on one consistent set of values,
        // even if setters run concurrently.
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.Boolean videoFeed = mVideoFeed;
        java.lang.String relatedPostLayoutTemplate = mRelatedPostLayoutTemplate;
        com.taltenor.vanilla.radioapp.vo.Resource newsDetailResource = mNewsDetailResource;
        java.lang.Boolean galleryFeed = mGalleryFeed;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        com.taltenor.vanilla.radioapp.vo.NewsDetail newsDetail = mNewsDetail;

        int colorFromResourceHeaderLayoutRCBlackGetColorFromResourceHeaderLayoutRCWhite = 0;
        int colorFromResourceTitleTextRColorMoreLightGrayGetColorFromResourceTitleTextRColorListTextTitleColor = 0;
        int colorFromResourceSourceTextRColorMoreLightGrayGetColorFromResourceSourceTextRColorListTextTitleColor = 0;
        boolean videoFeedBooleanTrue = false;
        boolean showLoaderBooleanNotTrue = false;
        int colorFromResourceVideoContainerRColorBlackGetColorFromResourceVideoContainerRColorWhite = 0;
        int colorFromResourceContentLayoutRCBlackGetColorFromResourceContentLayoutRCWhite = 0;
        int colorFromResourceBannerLayoutRColorBlackGetColorFromResourceBannerLayoutRColorPaleGray = 0;
        int colorFromResourceWebViewRColorBlackGetColorFromResourceWebViewRColorWhite = 0;
        int colorFromResourceListenLiveLayoutRColorBlackGetColorFromResourceListenLiveLayoutRColorWhite = 0;
        int colorFromResourceGalleryContainerRColorBlackGetColorFromResourceGalleryContainerRColorWhite = 0;
        boolean galleryFeedBooleanTrue = false;
        boolean newsDetailNotNull = false;
        boolean showLoaderBooleanTrue = false;

        // Colours are recomputed only when the theme changed (0x2) or on a full rebind (0x200).
        if ((dirtyFlags & 0x202L) != 0) {
                // a null isDarkTheme is treated as false
                boolean darkTheme = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);

                if((dirtyFlags & 0x202L) != 0) {
                    if(darkTheme) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // For example, with isDarkTheme null, safeUnbox gives false, so headerLayout gets
                // white, titleText gets list_text_title_color and bannerLayout gets pale_gray.
                colorFromResourceHeaderLayoutRCBlackGetColorFromResourceHeaderLayoutRCWhite = darkTheme
                    ? getColorFromResource(headerLayout, R.color.black)
                    : getColorFromResource(headerLayout, R.color.white);
                colorFromResourceTitleTextRColorMoreLightGrayGetColorFromResourceTitleTextRColorListTextTitleColor = darkTheme
                    ? getColorFromResource(titleText, R.color.more_light_gray)
                    : getColorFromResource(titleText, R.color.list_text_title_color);
                colorFromResourceVideoContainerRColorBlackGetColorFromResourceVideoContainerRColorWhite = darkTheme
                    ? getColorFromResource(videoContainer, R.color.black)
                    : getColorFromResource(videoContainer, R.color.white);
                colorFromResourceWebViewRColorBlackGetColorFromResourceWebViewRColorWhite = darkTheme
                    ? getColorFromResource(webView, R.color.black)
                    : getColorFromResource(webView, R.color.white);
                colorFromResourceBannerLayoutRColorBlackGetColorFromResourceBannerLayoutRColorPaleGray = darkTheme
                    ? getColorFromResource(bannerLayout, R.color.black)
                    : getColorFromResource(bannerLayout, R.color.pale_gray);
                colorFromResourceSourceTextRColorMoreLightGrayGetColorFromResourceSourceTextRColorListTextTitleColor = darkTheme
                    ? getColorFromResource(sourceText, R.color.more_light_gray)
                    : getColorFromResource(sourceText, R.color.list_text_title_color);
                colorFromResourceContentLayoutRCBlackGetColorFromResourceContentLayoutRCWhite = darkTheme
                    ? getColorFromResource(contentLayout, R.color.black)
                    : getColorFromResource(contentLayout, R.color.white);
                colorFromResourceListenLiveLayoutRColorBlackGetColorFromResourceListenLiveLayoutRColorWhite = darkTheme
                    ? getColorFromResource(listenLiveLayout, R.color.black)
                    : getColorFromResource(listenLiveLayout, R.color.white);
                colorFromResourceGalleryContainerRColorBlackGetColorFromResourceGalleryContainerRColorWhite = darkTheme
                    ? getColorFromResource(galleryContainer, R.color.black)
                    : getColorFromResource(galleryContainer, R.color.white);
        }
        // Each boolean flag is unboxed only when its own bit or the full-rebind bit is set. A null
        // value counts as false.
        if ((dirtyFlags & 0x204L) != 0) {
                videoFeedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(videoFeed);
        }
        if ((dirtyFlags & 0x220L) != 0) {
                galleryFeedBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(galleryFeed);
        }
        // With showLoader true, showLoaderBooleanTrue is true and showLoaderBooleanNotTrue is
        // false, so listenLiveLayout and loadingContainer get opposite values below.
        if ((dirtyFlags & 0x280L) != 0) {
                showLoaderBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);
                showLoaderBooleanNotTrue = !showLoaderBooleanTrue;
        }
        // The detail content is keyed only on whether a NewsDetail object is present, not on its
        // contents.
        if ((dirtyFlags & 0x300L) != 0) {
                newsDetailNotNull = null != newsDetail;
        }

        if ((dirtyFlags & 0x202L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceBannerLayoutRColorBlackGetColorFromResourceBannerLayoutRColorPaleGray));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.listenLiveLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceListenLiveLayoutRColorBlackGetColorFromResourceListenLiveLayoutRColorWhite));
            this.sourceText.setTextColor(colorFromResourceSourceTextRColorMoreLightGrayGetColorFromResourceSourceTextRColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.videoContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceVideoContainerRColorBlackGetColorFromResourceVideoContainerRColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.headerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceHeaderLayoutRCBlackGetColorFromResourceHeaderLayoutRCWhite));
            this.titleText.setTextColor(colorFromResourceTitleTextRColorMoreLightGrayGetColorFromResourceTitleTextRColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.galleryContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceGalleryContainerRColorBlackGetColorFromResourceGalleryContainerRColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceContentLayoutRCBlackGetColorFromResourceContentLayoutRCWhite));
            // The boxed value, which may be null, is passed to the child unchanged, so the child
            // applies its own null handling.
            this.relatedPostLayout.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.webView, androidx.databinding.adapters.Converters.convertColorToDrawable(colorFromResourceWebViewRColorBlackGetColorFromResourceWebViewRColorWhite));
        }
        if ((dirtyFlags & 0x280L) != 0) {
            // listenLiveLayout receives the inverse of showLoader and loadingContainer receives
            // the value itself, so the two are always set to opposite states.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.listenLiveLayout, showLoaderBooleanNotTrue);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.loadingContainer, showLoaderBooleanTrue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // The fixed listener is attached only on a full rebind. A changed mRetryCallback needs
            // no reattachment because the listener forwards to it when fired.
            this.loadingStateBinding.setCallback(retryCallbackListener);
        }
        if ((dirtyFlags & 0x210L) != 0) {
            // The resource is handed to the loading-state child, which renders it in its own
            // executeBindings.
            this.loadingStateBinding.setResource(newsDetailResource);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.videoContainer, videoFeedBooleanTrue);
        }
        if ((dirtyFlags & 0x220L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.galleryContainer, galleryFeedBooleanTrue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // With newsDetail null, false is passed and the scroll view holding the web view is
            // set accordingly.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.nestedScrollViewWithWebView, newsDetailNotNull);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            this.relatedPostLayout.setHomePageTemplate(relatedPostLayoutTemplate);
        }
        // The children run last so they apply the values pushed to them earlier in this pass
        // within the same frame.
        executeBindingsOn(relatedPostLayout);
        executeBindingsOn(loadingStateBinding);
    }

    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;

        // Reading the field once means a concurrent setRetryCallback(null) cannot cause a null
        // call. If no callback is set, the retry is ignored.
        if (retryCallback != null) {
            retryCallback.retry();
        }
    }
}
