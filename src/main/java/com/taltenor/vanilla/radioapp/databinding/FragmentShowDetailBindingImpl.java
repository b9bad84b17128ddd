/*
 * Binds the show detail screen: a show's title, time and image, theme colors for several
 * containers and labels, visibility of three feed sections, and a loading state held in an
 * included loading_state binding. Each of the eight setters stores its value, sets its own bit in
 * mDirtyFlags (0x1 to 0x80) and requests a rebind. invalidateAll sets 0x100, which every update
 * block in executeBindings also accepts. executeBindings snapshots and clears the bits, computes
 * values only for dirty groups and applies them. It then hands the retry callback and resource to
 * the included binding and runs it. A retry from the loading state returns through
 * _internalCallbackRetry to whichever RetryCallback is set at that moment.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;
import com.taltenor.vanilla.radioapp.generated.callback.RetryCallback;

/**
 * Implements RetryCallback.Listener so that the callback object built in the constructor can call
 * back into this binding.
 */
public class FragmentShowDetailBindingImpl extends FragmentShowDetailBinding implements RetryCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 26 binding slots. Index 13, later kept as mboundView13, includes the
        // loading_state layout, whose binding object is placed at slot 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(13
            , new String[] {"loading_state"}
            , new int[] {14}
            , new int[] {R.layout.loading_state});
        // Views located by id fill slots 15 to 25; lower slots hold the root at 0, the other bound
        // views, and the included binding at 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.showSocial, 16);
        sViewsWithIds.put(R.id.webViewDesc, 17);
        sViewsWithIds.put(R.id.readMoreDesc, 18);
        sViewsWithIds.put(R.id.navigation_newsListFragment, 19);
        sViewsWithIds.put(R.id.news_feed_view, 20);
        sViewsWithIds.put(R.id.navigation_videoListFragment, 21);
        sViewsWithIds.put(R.id.video_feed_view, 22);
        sViewsWithIds.put(R.id.navigation_galleryListFragment, 23);
        sViewsWithIds.put(R.id.gallery_feed_view, 24);
        sViewsWithIds.put(R.id.loadingView, 25);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    /**
     * Binding of the included loading_state layout. It is registered as a child, and this class
     * forwards invalidation, pending checks, the lifecycle owner and execution to it.
     */
    @NonNull
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView131;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    /**
     * Built once in the constructor and passed to the included binding on a full rebind. It is
     * declared with the ui.common type but holds an instance of the imported callback class, tied
     * to this listener with source id 1.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback19;

    public FragmentShowDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the 26 slots, including the included binding at
        // 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentShowDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the type the superclass constructor takes. The 0 after root is the
        // number of watched observable fields, consistent with onFieldChange tracking none.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.webkit.WebView) bindings[17]
            );
        // Fails at construction if no DataBindingComponent was supplied, because executeBindings
        // calls mBindingComponent.getFragmentBindingAdapters() to load djImage.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clears the tag on each view that executeBindings writes to.
        this.bannerLayout.setTag(null);
        this.djImage.setTag(null);
        this.djName.setTag(null);
        this.listenLiveLayout.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        // Slot 14 holds a binding object, not a view, so it gets no setTag(null);
        // setContainedBinding links it as a child of this binding.
        this.mboundView131 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[14];
        setContainedBinding(this.mboundView131);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.swipeContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new RetryCallback(this, 1);
        // Runs last so that the first pass finds every view and mCallback19 already set; bit 0x100
        // makes every block in executeBindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, since every block in executeBindings also accepts
                // 0x100 and older bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Also invalidates the child, so a full rebind redraws the loading state too.
        mboundView131.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included binding counts as pending for this one.
        if (mboundView131.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to its setter; each id matches the one that setter passes to
     * notifyPropertyChanged. Unknown ids return false, and a value of the wrong type fails with a
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (83 == variableId) {
            setShowFeed((com.taltenor.vanilla.radioapp.vo.ShowFeedDetail) variable);
        }
        else if (44 == variableId) {
            setIsDarkTheme((Boolean) variable);
        }
        else if (59 == variableId) {
            setNewsFeed((Boolean) variable);
        }
        else if (101 == variableId) {
            setVideoFeed((Boolean) variable);
        }
        else if (84 == variableId) {
            setShowFeedDetailResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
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
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below stores its field first, then ORs its bit under the lock, notifies
     * observers and requests a rebind, so the pass triggered by the bit reads the new value. Bit
     * 0x1 feeds djImage, djName and the time text on mboundView6.
     */
    @Override
    public void setShowFeed(@Nullable com.taltenor.vanilla.radioapp.vo.ShowFeedDetail ShowFeed) {
        this.mShowFeed = ShowFeed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    /**
     * Bit 0x2 drives every theme color in executeBindings.
     */
    @Override
    public void setIsDarkTheme(@Nullable Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x4 controls only the showHide call on mboundView7.
     */
    @Override
    public void setNewsFeed(@Nullable Boolean NewsFeed) {
        this.mNewsFeed = NewsFeed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    /**
     * Bit 0x8 controls only the showHide call on mboundView9.
     */
    @Override
    public void setVideoFeed(@Nullable Boolean VideoFeed) {
        this.mVideoFeed = VideoFeed;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    /**
     * Bit 0x10 only forwards the resource to the included loading binding.
     */
    @Override
    public void setShowFeedDetailResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource ShowFeedDetailResource) {
        this.mShowFeedDetailResource = ShowFeedDetailResource;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }
    /**
     * Bit 0x20 controls only the showHide call on mboundView11.
     */
    @Override
    public void setGalleryFeed(@Nullable Boolean GalleryFeed) {
        this.mGalleryFeed = GalleryFeed;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    /**
     * No block in executeBindings tests bit 0x40. _internalCallbackRetry reads mRetryCallback each
     * time it fires, so a new callback takes effect without any rebind.
     */
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Bit 0x80 toggles listenLiveLayout and mboundView13 in opposite directions.
     */
    @Override
    public void setShowLoader(@Nullable Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    /**
     * Passes the owner on to the included binding as well, so both bindings observe under the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView131.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered, so no field change ever leads to a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter that runs during this pass leaves
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block in this pass works from the same
        // set of values.
        com.taltenor.vanilla.radioapp.vo.ShowFeedDetail showFeed = mShowFeed;
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.Boolean newsFeed = mNewsFeed;
        java.lang.Boolean videoFeed = mVideoFeed;
        com.taltenor.vanilla.radioapp.vo.Resource showFeedDetailResource = mShowFeedDetailResource;
        java.lang.Boolean galleryFeed = mGalleryFeed;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.Boolean showLoader = mShowLoader;
        java.lang.String showFeedShow_time = null;
        int colorMboundView12ColorMoreLightGrayColorListTextTitleColor = 0;
        int colorMboundView11ColorBlackColorWhite = 0;
        int colorMboundView8ColorMoreLightGrayColorListTextTitleColor = 0;
        java.lang.String showFeedTitle = null;
        int colorMboundView6ColorMoreLightGrayColorListTextTitleColor = 0;
        int colorMboundView9ColorBlackColorWhite = 0;
        java.lang.Boolean isDarkThemeGetValue = false;
        int colorSwipeContainerColorBlackColorWhite = 0;
        boolean showLoaderBoolean = false;
        int colorMboundView7ColorBlackColorWhite = 0;
        int colorMboundView5ColorBlackColorWhite = 0;
        boolean galleryFeedBoolean = false;
        boolean showLoaderBoolean1 = false;
        java.lang.Boolean isDarkThemeGetValue2 = false;
        boolean newsFeedBoolean = false;
        boolean videoFeedBoolean = false;
        com.taltenor.vanilla.radioapp.vo.ShowFeedDetail showFeedGetValue = null;
        java.lang.String showFeedImage_url = null;
        int colorMboundView10ColorMoreLightGrayColorListTextTitleColor = 0;
        int colorBannerLayoutColorBlackColorPaleGray = 0;

        // Example: setShowFeed(feed) sets 0x1, and 0x1 & 0x101 is nonzero, so the feed's
        // show_time, title and image_url are read and later applied to mboundView6, djName and
        // djImage. If showFeed is null, the three strings stay null and are passed on as null.
        if ((dirtyFlags & 0x101L) != 0) {



                // read showFeed
                showFeedGetValue = showFeed;


                if((dirtyFlags & 0x101L) != 0) {
                    if(showFeedGetValue != null) {
                            // read showFeed.show_time
                            showFeedShow_time = showFeedGetValue.getShow_time();
                            // read showFeed.title
                            showFeedTitle = showFeedGetValue.getTitle();
                            // read showFeed.image_url
                            showFeedImage_url = showFeedGetValue.getImage_url();
                    }
                }
        }
        // Runs on bit 0x2 or 0x100, and a null theme unboxes to false. With true, mboundView5, 7,
        // 9, 11 and swipeContainer get black backgrounds, bannerLayout gets black, and labels
        // mboundView6, 8, 10 and 12 get more_light_gray. With false, those backgrounds are white,
        // bannerLayout is pale_gray, and the labels get list_text_title_color.
        if ((dirtyFlags & 0x102L) != 0) {



                // read isDarkTheme
                isDarkThemeGetValue = isDarkTheme;

                // read androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme)
                isDarkThemeGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(isDarkThemeGetValue);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x5000000L;
                    } else {
                            dirtyFlags |= 0x2800000L;
                    }
                }
                // read isDarkTheme ? ColorValues.more_light_gray : ColorValues.list_text_title_color
                colorMboundView12ColorMoreLightGrayColorListTextTitleColor = getColorFromResource(mboundView12, isDarkThemeGetValue2 ? R.color.more_light_gray : R.color.list_text_title_color);
                // read isDarkTheme ? ColorValues.black : ColorValues.white
                colorMboundView11ColorBlackColorWhite = isDarkThemeGetValue2 ? getColorFromResource(mboundView11, R.color.black) : getColorFromResource(mboundView11, R.color.white);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                // read isDarkTheme ? ColorValues.more_light_gray : ColorValues.list_text_title_color
                colorMboundView6ColorMoreLightGrayColorListTextTitleColor = getColorFromResource(mboundView6, isDarkThemeGetValue2 ? R.color.more_light_gray : R.color.list_text_title_color);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x40000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // read isDarkTheme ? ColorValues.black : ColorValues.white
                colorMboundView5ColorBlackColorWhite = isDarkThemeGetValue2 ? getColorFromResource(mboundView5, R.color.black) : getColorFromResource(mboundView5, R.color.white);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read isDarkTheme ? ColorValues.more_light_gray : ColorValues.list_text_title_color
                colorMboundView8ColorMoreLightGrayColorListTextTitleColor = getColorFromResource(mboundView8, isDarkThemeGetValue2 ? R.color.more_light_gray : R.color.list_text_title_color);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                // read isDarkTheme ? ColorValues.black : ColorValues.pale_gray
                colorBannerLayoutColorBlackColorPaleGray = isDarkThemeGetValue2 ? getColorFromResource(bannerLayout, R.color.black) : getColorFromResource(bannerLayout, R.color.pale_gray);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read isDarkTheme ? ColorValues.more_light_gray : ColorValues.list_text_title_color
                colorMboundView10ColorMoreLightGrayColorListTextTitleColor = getColorFromResource(mboundView10, isDarkThemeGetValue2 ? R.color.more_light_gray : R.color.list_text_title_color);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read isDarkTheme ? ColorValues.black : ColorValues.white
                colorMboundView9ColorBlackColorWhite = isDarkThemeGetValue2 ? getColorFromResource(mboundView9, R.color.black) : getColorFromResource(mboundView9, R.color.white);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // read isDarkTheme ? ColorValues.black : ColorValues.white
                colorSwipeContainerColorBlackColorWhite = isDarkThemeGetValue2 ? getColorFromResource(swipeContainer, R.color.black) : getColorFromResource(swipeContainer, R.color.white);
                if((dirtyFlags & 0x102L) != 0) {
                    if(isDarkThemeGetValue2) {
                            dirtyFlags |= 0x10400L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read isDarkTheme ? ColorValues.black : ColorValues.white
                colorMboundView7ColorBlackColorWhite = isDarkThemeGetValue2 ? getColorFromResource(mboundView7, R.color.black) : getColorFromResource(mboundView7, R.color.white);
        }
        // Each feed flag is unboxed only when its own bit or 0x100 is set; null becomes false.
        if((dirtyFlags & 0x104L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(newsFeed)
                newsFeedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(newsFeed);
        }
        if((dirtyFlags & 0x108L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(videoFeed)
                videoFeedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(videoFeed);
        }
        if((dirtyFlags & 0x120L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(galleryFeed)
                galleryFeedBoolean = androidx.databinding.ViewDataBinding.safeUnbox(galleryFeed);
        }
        // Example: setShowLoader(true) sets 0x80, making showLoaderBoolean true and
        // showLoaderBoolean1 false. listenLiveLayout then receives false and mboundView13, which
        // holds the loading state, receives true. A null or false value reverses both.
        if((dirtyFlags & 0x180L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoaderBoolean = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);


                // read !androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoaderBoolean1 = !showLoaderBoolean;
        }
        // batch finished
        if ((dirtyFlags & 0x108L) != 0) {
            // Each section's visibility is refreshed only on its own bit or 0x100: videoFeed for
            // mboundView9, galleryFeed for mboundView11, newsFeed for mboundView7.
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView9, videoFeedBoolean);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView11, galleryFeedBoolean);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView7, newsFeedBoolean);
        }
        // Backgrounds get the computed color wrapped as a drawable, while labels take the raw
        // color int.
        if ((dirtyFlags & 0x102L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(colorBannerLayoutColorBlackColorPaleGray));
            this.mboundView10.setTextColor(colorMboundView10ColorMoreLightGrayColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMboundView11ColorBlackColorWhite));
            this.mboundView12.setTextColor(colorMboundView12ColorMoreLightGrayColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMboundView5ColorBlackColorWhite));
            this.mboundView6.setTextColor(colorMboundView6ColorMoreLightGrayColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMboundView7ColorBlackColorWhite));
            this.mboundView8.setTextColor(colorMboundView8ColorMoreLightGrayColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(colorMboundView9ColorBlackColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.swipeContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(colorSwipeContainerColorBlackColorWhite));
        }
        // The image loads through the component's FragmentBindingAdapters, whose presence the
        // constructor checks. mboundView6 receives both a theme color and the show time, from
        // separate bits.
        if ((dirtyFlags & 0x101L) != 0) {
            this.mBindingComponent.getFragmentBindingAdapters().bindImage(this.djImage, showFeedImage_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.djName, showFeedTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, showFeedShow_time);
        }
        // The two layouts always receive opposite values of the same flag.
        if ((dirtyFlags & 0x180L) != 0) {
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.listenLiveLayout, showLoaderBoolean1);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView13, showLoaderBoolean);
        }
        // mCallback19 never changes after construction, so it is handed to the child only on a
        // full rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            this.mboundView131.setCallback(mCallback19);
        }
        // The resource reaches the child on bit 0x10 or 0x100; a null resource is passed through
        // as is.
        if ((dirtyFlags & 0x110L) != 0) {
            this.mboundView131.setResource(showFeedDetailResource);
        }
        // Runs after the callback and resource are set, so the child binds these new values in
        // this same pass rather than the next frame.
        executeBindingsOn(mboundView131);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;



        // A null callback makes a retry do nothing. sourceId is not consulted, since mCallback19,
        // with id 1, is the only source.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            retryCallback.retry();
        }
    }
    // dirty flag; bits 0x1L-0x80L follow the setters, 0x100L marks invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
