/*
 * Binds the home screen layout to twenty-two variables and to sixteen included child bindings plus
 * one loading-state binding. Each setter stores its value, sets one bit in mDirtyFlags under the
 * object lock and, for most variables, requests a rebind. executeBindings then copies and clears
 * the bits and runs only the blocks whose mask hits a set bit. Those blocks derive colors, a
 * banner height and loader visibility, and push values into views and children. Bit 0x4000000000,
 * set by invalidateAll, is in every mask, so a full refresh runs every block. The children are
 * executed at the end of the same pass, and a retry from the loading state reaches
 * _internalCallbackRetry, which forwards it to the RetryCallback that was last set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.binding.FragmentBindingAdapters;

/**
 * Implements the RetryCallback listener so that the wrapper in mCallback7 can call back into this
 * binding when the loading-state include asks for a retry.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.taltenor.vanilla.radioapp.generated.callback.RetryCallback.Listener {

    /**
     * Describes which layouts are included inside which views; mapBindings reads it to create the
     * child bindings and place them in the shared bindings array.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to their slots in the bindings array, so views without binding
     * expressions can still be found during mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 64 slots equal the length of the array that mapBindings fills. Slots 0–15 hold views
        // with binding expressions, 16–32 hold the bindings of included layouts, and 33–63 hold
        // the views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(64);
        // The fourteen layouts included in the view at slot 2 take slots 16, 17 and 20–31. The
        // name, slot and layout-id arrays are parallel, so an edit must keep all three the same
        // length and in the same order.
        sIncludes.setIncludes(2, 
            new String[] {"live_stream_video", "stream_home_list", "category_news_home_list", "category_news_home_list", "category_news_home_list", "category_news_home_list", "category_news_home_list", "poll_home_list", "category_social_home_list", "category_social_home_list", "category_news_home_list", "carousel_layout", "carousel_layout_rect", "carousel_layout"},
            new int[] {16, 17, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31},
            new int[] {R.layout.live_stream_video, R.layout.stream_home_list, R.layout.category_news_home_list, R.layout.category_news_home_list, R.layout.category_news_home_list, R.layout.category_news_home_list, R.layout.category_news_home_list, R.layout.poll_home_list, R.layout.category_social_home_list, R.layout.category_social_home_list, R.layout.category_news_home_list, R.layout.carousel_layout, R.layout.carousel_layout_rect, R.layout.carousel_layout});
        // The two recently-played items included in the view at slot 5 take slots 18 and 19, which
        // is why the slots for the includes under slot 2 jump from 17 to 20.
        sIncludes.setIncludes(5, 
            new String[] {"recently_played_item", "recently_played_item"},
            new int[] {18, 19},
            new int[] {R.layout.recently_played_item, R.layout.recently_played_item});
        // The loading-state layout included in the LinearLayout at slot 15 takes slot 32, which
        // the constructor stores as mboundView151.
        sIncludes.setIncludes(15, 
            new String[] {"loading_state"},
            new int[] {32},
            new int[] {R.layout.loading_state});
        // Each id here gets a slot from 33 to 63. Every slot must be unique and below the array
        // size of 64, or mapBindings would overwrite a slot or index past the end of the array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.homeScrollView, 33);
        sViewsWithIds.put(R.id.breakingNews, 34);
        sViewsWithIds.put(R.id.schoolCLosing, 35);
        sViewsWithIds.put(R.id.alertNews, 36);
        sViewsWithIds.put(R.id.sliderFirstBlock, 37);
        sViewsWithIds.put(R.id.sliderFirstImage, 38);
        sViewsWithIds.put(R.id.sliderFrame, 39);
        sViewsWithIds.put(R.id.txt_Category, 40);
        sViewsWithIds.put(R.id.sliderFirstItemText, 41);
        sViewsWithIds.put(R.id.txt_Author, 42);
        sViewsWithIds.put(R.id.txt_publishedDate, 43);
        sViewsWithIds.put(R.id.carouselViewNews, 44);
        sViewsWithIds.put(R.id.carouselViewPolls, 45);
        sViewsWithIds.put(R.id.recentNewsCarousel, 46);
        sViewsWithIds.put(R.id.navigate_to_recently_played_list, 47);
        sViewsWithIds.put(R.id.ugcWidgetLayout, 48);
        sViewsWithIds.put(R.id.socialIconsLayout, 49);
        sViewsWithIds.put(R.id.facebook, 50);
        sViewsWithIds.put(R.id.twitter, 51);
        sViewsWithIds.put(R.id.instagram, 52);
        sViewsWithIds.put(R.id.youTube, 53);
        sViewsWithIds.put(R.id.twitch, 54);
        sViewsWithIds.put(R.id.promotionalBanner, 55);
        sViewsWithIds.put(R.id.gamesFragment, 56);
        sViewsWithIds.put(R.id.upcomingGameButton, 57);
        sViewsWithIds.put(R.id.previousGameButton, 58);
        sViewsWithIds.put(R.id.gamesRecycleView, 59);
        sViewsWithIds.put(R.id.noGameFound, 60);
        sViewsWithIds.put(R.id.loadingView, 61);
        sViewsWithIds.put(R.id.loadingRedirect, 62);
        sViewsWithIds.put(R.id.twitchVideoFullScreenLayout, 63);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * LinearLayout at slot 15 that holds the loading-state include; executeBindings passes it the
     * unboxed showLoader flag through showHide.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    /**
     * Binding of the loading-state include at slot 32. It receives the fixed retry wrapper on a
     * full refresh and sliderNewsResource whenever that resource changes.
     */
    @Nullable
    private final com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding mboundView151;
    /**
     * ConstraintLayout at slot 9 whose background switches between black and white with the
     * dark-theme flag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // variables
    @Nullable
    private final com.taltenor.vanilla.radioapp.ui.common.RetryCallback mCallback7;
    /**
     * Holds one bit per variable or child change, from 0x1 up to the full-refresh bit
     * 0x4000000000. Starting at -1 sets every bit until the constructor's invalidateAll replaces
     * the value.
     */
    private long mDirtyFlags = -1L;
    /**
     * Only ever holds -1 or 0: invalidateAll and executeBindings clear it and no setter writes it.
     * hasPendingBindings still checks it, so it counts as pending only before the first
     * invalidateAll.
     */
    private long mDirtyFlags_1 = -1L;

    /**
     * Public entry point. mapBindings walks the root view once, using sIncludes and sViewsWithIds,
     * and returns the 64-slot array that the private constructor unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping must happen before this binding exists, so it runs inside the argument list
        // of the chained constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 64, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the filled array. Each cast must match the real view or binding type at that slot,
     * or inflation fails with a ClassCastException.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 is the number of observable local fields and matches cases 0–15 of onFieldChange. The
        // slots are passed in the superclass's parameter order, not in slot order.
        super(bindingComponent, root, 16
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[34]
            , (com.taltenor.vanilla.radioapp.ui.home.slider.CarouselView) bindings[44]
            , (com.taltenor.vanilla.radioapp.ui.home.slider.CarouselView) bindings[45]
            , (com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) bindings[20]
            , (com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) bindings[21]
            , (com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) bindings[22]
            , (com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) bindings[23]
            , (com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) bindings[24]
            , (com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) bindings[28]
            , (android.widget.ImageView) bindings[50]
            , (com.taltenor.vanilla.radioapp.databinding.CategorySocialHomeListBinding) bindings[26]
            , (android.widget.LinearLayout) bindings[7]
            , (com.taltenor.vanilla.radioapp.databinding.CarouselLayoutBinding) bindings[29]
            , (android.widget.TextView) bindings[56]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[59]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[33]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.LinearLayout) bindings[2]
            , (com.taltenor.vanilla.radioapp.databinding.StreamHomeListBinding) bindings[17]
            , (com.taltenor.vanilla.radioapp.databinding.LiveStreamVideoBinding) bindings[16]
            , (android.widget.ProgressBar) bindings[62]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (com.taltenor.vanilla.radioapp.databinding.PollHomeListBinding) bindings[25]
            , (android.widget.Button) bindings[58]
            , (android.widget.ImageView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[46]
            , (com.taltenor.vanilla.radioapp.databinding.RecentlyPlayedItemBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[5]
            , (com.taltenor.vanilla.radioapp.databinding.RecentlyPlayedItemBinding) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[63]
            , (com.taltenor.vanilla.radioapp.databinding.CarouselLayoutBinding) bindings[31]
            , (android.widget.ImageView) bindings[51]
            , (com.taltenor.vanilla.radioapp.databinding.CategorySocialHomeListBinding) bindings[27]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.Button) bindings[57]
            , (com.taltenor.vanilla.radioapp.databinding.CarouselLayoutRectBinding) bindings[30]
            , (android.widget.ImageView) bindings[53]
            );
        // Fails at construction if no DataBindingComponent providing FragmentBindingAdapters was
        // supplied, instead of failing later when executeBindings calls
        // mBindingComponent.getFragmentBindingAdapters() for the banner height.
        ensureBindingComponentIsNotNull(FragmentBindingAdapters.class);
        // Clearing the tag removes the layout marker that mapBindings used to find each view with
        // a binding expression.
        this.bannerLayout1.setTag(null);
        this.bannerLayout2.setTag(null);
        this.bannerLayout3.setTag(null);
        this.bannerLayout4.setTag(null);
        // setContainedBinding links each included child to this binding as its parent, so a rebind
        // requested by the child is routed through this one.
        setContainedBinding(this.category1Layout);
        setContainedBinding(this.category2Layout);
        setContainedBinding(this.category3Layout);
        setContainedBinding(this.category4Layout);
        setContainedBinding(this.category5Layout);
        setContainedBinding(this.eventLayout);
        setContainedBinding(this.facebookLayout);
        this.followUsOnLayout.setTag(null);
        setContainedBinding(this.galleryLayout);
        this.gamesLayout.setTag(null);
        this.gamesWidgetTitle.setTag(null);
        this.homeMainContainer.setTag(null);
        this.listenLiveLayout.setTag(null);
        setContainedBinding(this.liveStreamLayout);
        setContainedBinding(this.liveVideoStreamLayout);
        // Views used only by this class, and not kept by the superclass, are read from the same
        // array and have their markers cleared in the same way.
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        // Slot 32 is the loading-state binding nested in mboundView15; it is registered as a child
        // like the other includes.
        this.mboundView151 = (com.taltenor.vanilla.radioapp.databinding.LoadingStateBinding) bindings[32];
        setContainedBinding(this.mboundView151);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        setContainedBinding(this.pollLayout);
        setContainedBinding(this.recentlyPlayedFirst);
        this.recentlyPlayedLayout.setTag(null);
        setContainedBinding(this.recentlyPlayedSecond);
        this.recentlyPlayedTopLayout.setTag(null);
        this.recentlyPlayedWidgetTitle.setTag(null);
        this.swipeContainer.setTag(null);
        setContainedBinding(this.twitchVideoLayout);
        setContainedBinding(this.twitterLayout);
        setContainedBinding(this.videoLayout);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback7 = new com.taltenor.vanilla.radioapp.generated.callback.RetryCallback(this, 1);
        // Runs last, after every field is assigned, so the first pass binds every variable and
        // child with the full-refresh bit.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of every child binding.
     */
    @Override
    public void invalidateAll() {
        // Replaces the flags instead of ORing into them. Earlier single-variable bits are dropped
        // because the full-refresh bit alone already selects every block in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x4000000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Each child is invalidated as well, so it redoes all its own bindings when
        // executeBindingsOn reaches it during the next pass.
        liveVideoStreamLayout.invalidateAll();
        liveStreamLayout.invalidateAll();
        recentlyPlayedFirst.invalidateAll();
        recentlyPlayedSecond.invalidateAll();
        category1Layout.invalidateAll();
        category2Layout.invalidateAll();
        category3Layout.invalidateAll();
        category4Layout.invalidateAll();
        category5Layout.invalidateAll();
        pollLayout.invalidateAll();
        facebookLayout.invalidateAll();
        twitterLayout.invalidateAll();
        eventLayout.invalidateAll();
        galleryLayout.invalidateAll();
        videoLayout.invalidateAll();
        twitchVideoLayout.invalidateAll();
        mboundView151.invalidateAll();
        // Scheduling comes after the children are marked dirty, so the pass that runs already sees
        // their pending work.
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of its seventeen children has work left. The own
     * flags are read under the lock, and the children are asked only after the lock is released.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        // The checks stop at the first child that reports pending work, so the children after it
        // are not asked.
        if (liveVideoStreamLayout.hasPendingBindings()) {
            return true;
        }
        if (liveStreamLayout.hasPendingBindings()) {
            return true;
        }
        if (recentlyPlayedFirst.hasPendingBindings()) {
            return true;
        }
        if (recentlyPlayedSecond.hasPendingBindings()) {
            return true;
        }
        if (category1Layout.hasPendingBindings()) {
            return true;
        }
        if (category2Layout.hasPendingBindings()) {
            return true;
        }
        if (category3Layout.hasPendingBindings()) {
            return true;
        }
        if (category4Layout.hasPendingBindings()) {
            return true;
        }
        if (category5Layout.hasPendingBindings()) {
            return true;
        }
        if (pollLayout.hasPendingBindings()) {
            return true;
        }
        if (facebookLayout.hasPendingBindings()) {
            return true;
        }
        if (twitterLayout.hasPendingBindings()) {
            return true;
        }
        if (eventLayout.hasPendingBindings()) {
            return true;
        }
        if (galleryLayout.hasPendingBindings()) {
            return true;
        }
        if (videoLayout.hasPendingBindings()) {
            return true;
        }
        if (twitchVideoLayout.hasPendingBindings()) {
            return true;
        }
        if (mboundView151.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a numeric variable id to its typed setter. Where a setter notifies, the id it
     * passes to notifyPropertyChanged is the one matched here, for example 44 for setIsDarkTheme.
     * A value of the wrong type throws ClassCastException from the cast, and null is accepted for
     * every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (44 == variableId) {
            setIsDarkTheme((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setPollLayoutTemplate((java.lang.String) variable);
        }
        else if (38 == variableId) {
            setGalleryTitle((java.lang.String) variable);
        }
        else if (94 == variableId) {
            setStreamLayoutTemplate((java.lang.String) variable);
        }
        else if (26 == variableId) {
            setEventTitle((java.lang.String) variable);
        }
        else if (13 == variableId) {
            setCategory2LayoutTemplate((java.lang.String) variable);
        }
        else if (103 == variableId) {
            setVideoTitle((java.lang.String) variable);
        }
        else if (50 == variableId) {
            setLiveVideoStreamTitle((java.lang.String) variable);
        }
        else if (41 == variableId) {
            setGamesTitle((java.lang.String) variable);
        }
        else if (97 == variableId) {
            setTwitchVideoTitle((java.lang.String) variable);
        }
        else if (14 == variableId) {
            setCategory3LayoutTemplate((java.lang.String) variable);
        }
        else if (76 == variableId) {
            // The callback stored through this id is read only when a retry fires, not during a
            // binding pass.
            setRetryCallback((com.taltenor.vanilla.radioapp.ui.common.RetryCallback) variable);
        }
        else if (16 == variableId) {
            setCategory5LayoutTemplate((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setCategory4LayoutTemplate((java.lang.String) variable);
        }
        else if (46 == variableId) {
            setIsSquareBanner((java.lang.Boolean) variable);
        }
        else if (90 == variableId) {
            // The Resource ends up on the loading-state child through setResource, not on any view
            // of this layout.
            setSliderNewsResource((com.taltenor.vanilla.radioapp.vo.Resource) variable);
        }
        else if (29 == variableId) {
            setFacebookTitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setCategory1LayoutTemplate((java.lang.String) variable);
        }
        else if (43 == variableId) {
            setHomeRecentPostTemplate((java.lang.String) variable);
        }
        else if (3 == variableId) {
            setAdUnitID((java.lang.String) variable);
        }
        else if (86 == variableId) {
            setShowLoader((java.lang.Boolean) variable);
        }
        else if (99 == variableId) {
            setTwitterTitle((java.lang.String) variable);
        }
        else {
            // An unknown id changes nothing and returns false, so the caller can tell that this
            // layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written outside the lock and bit 0x10000 is set under it. The dark-theme blocks
     * of executeBindings run on mask 0x4000010000, which recolors the backgrounds and titles and
     * passes the raw flag to most children. notifyPropertyChanged informs observers of this
     * binding, and requestRebind schedules the pass.
     */
    @Override
    public void setIsDarkTheme(@Nullable java.lang.Boolean IsDarkTheme) {
        this.mIsDarkTheme = IsDarkTheme;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20000; only the block that calls pollLayout.setPollLayoutTemplate tests it,
     * through mask 0x4000020000.
     */
    @Override
    public void setPollLayoutTemplate(@Nullable java.lang.String PollLayoutTemplate) {
        this.mPollLayoutTemplate = PollLayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40000, which selects only galleryLayout.setWidgetTitle in the next pass.
     */
    @Override
    public void setGalleryTitle(@Nullable java.lang.String GalleryTitle) {
        this.mGalleryTitle = GalleryTitle;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80000, which selects only liveStreamLayout.setStreamLayoutTemplate.
     */
    @Override
    public void setStreamLayoutTemplate(@Nullable java.lang.String StreamLayoutTemplate) {
        this.mStreamLayoutTemplate = StreamLayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    /**
     * Only stores the value: there is no dirty bit, no notification and no rebind, and
     * executeBindings never reads mEventTitle, so no view changes after this call.
     */
    @Override
    public void setEventTitle(@Nullable java.lang.String EventTitle) {
        this.mEventTitle = EventTitle;
    }
    /**
     * Sets bit 0x200000, which rebinds only category2Layout's template through mask 0x4000200000.
     */
    @Override
    public void setCategory2LayoutTemplate(@Nullable java.lang.String Category2LayoutTemplate) {
        this.mCategory2LayoutTemplate = Category2LayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400000, which selects only videoLayout.setWidgetTitle.
     */
    @Override
    public void setVideoTitle(@Nullable java.lang.String VideoTitle) {
        this.mVideoTitle = VideoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    /**
     * Sets bit 0x800000, which selects only liveVideoStreamLayout.setWidgetTitle.
     */
    @Override
    public void setLiveVideoStreamTitle(@Nullable java.lang.String LiveVideoStreamTitle) {
        this.mLiveVideoStreamTitle = LiveVideoStreamTitle;
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1000000. The next pass writes the text straight into gamesWidgetTitle through
     * TextViewBindingAdapter.setText.
     */
    @Override
    public void setGamesTitle(@Nullable java.lang.String GamesTitle) {
        this.mGamesTitle = GamesTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2000000, which selects only twitchVideoLayout.setWidgetTitle.
     */
    @Override
    public void setTwitchVideoTitle(@Nullable java.lang.String TwitchVideoTitle) {
        this.mTwitchVideoTitle = TwitchVideoTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4000000, which rebinds only category3Layout's template.
     */
    @Override
    public void setCategory3LayoutTemplate(@Nullable java.lang.String Category3LayoutTemplate) {
        this.mCategory3LayoutTemplate = Category3LayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x4000000L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8000000, but no block in executeBindings tests that bit. The new callback takes
     * effect because _internalCallbackRetry reads mRetryCallback each time a retry fires, so
     * swapping it needs no rebind.
     */
    @Override
    public void setRetryCallback(@Nullable com.taltenor.vanilla.radioapp.ui.common.RetryCallback RetryCallback) {
        this.mRetryCallback = RetryCallback;
        synchronized(this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    /**
     * Sets bit 0x10000000, which rebinds only category5Layout's template through mask
     * 0x4010000000.
     */
    @Override
    public void setCategory5LayoutTemplate(@Nullable java.lang.String Category5LayoutTemplate) {
        this.mCategory5LayoutTemplate = Category5LayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    /**
     * Sets bit 0x20000000, which rebinds only category4Layout's template through mask
     * 0x4020000000.
     */
    @Override
    public void setCategory4LayoutTemplate(@Nullable java.lang.String Category4LayoutTemplate) {
        this.mCategory4LayoutTemplate = Category4LayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x20000000L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * Sets bit 0x40000000. Through mask 0x4040000000 it chooses between the square and the
     * standard banner minimum height; null counts as false.
     */
    @Override
    public void setIsSquareBanner(@Nullable java.lang.Boolean IsSquareBanner) {
        this.mIsSquareBanner = IsSquareBanner;
        synchronized(this) {
            mDirtyFlags |= 0x40000000L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    /**
     * Sets bit 0x80000000, which forwards the resource to the loading-state child in the next
     * pass.
     */
    @Override
    public void setSliderNewsResource(@Nullable com.taltenor.vanilla.radioapp.vo.Resource SliderNewsResource) {
        this.mSliderNewsResource = SliderNewsResource;
        synchronized(this) {
            mDirtyFlags |= 0x80000000L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Only stores the value, without a dirty bit, notification or rebind; executeBindings never
     * reads mFacebookTitle.
     */
    @Override
    public void setFacebookTitle(@Nullable java.lang.String FacebookTitle) {
        this.mFacebookTitle = FacebookTitle;
    }
    /**
     * Sets bit 0x200000000, which rebinds only category1Layout's template through mask
     * 0x4200000000.
     */
    @Override
    public void setCategory1LayoutTemplate(@Nullable java.lang.String Category1LayoutTemplate) {
        this.mCategory1LayoutTemplate = Category1LayoutTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x200000000L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    /**
     * Sets bit 0x400000000; this one value is pushed into both facebookLayout and twitterLayout.
     */
    @Override
    public void setHomeRecentPostTemplate(@Nullable java.lang.String HomeRecentPostTemplate) {
        this.mHomeRecentPostTemplate = HomeRecentPostTemplate;
        synchronized(this) {
            mDirtyFlags |= 0x400000000L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Only stores the value, without a dirty bit, notification or rebind; executeBindings never
     * reads mAdUnitID.
     */
    @Override
    public void setAdUnitID(@Nullable java.lang.String AdUnitID) {
        this.mAdUnitID = AdUnitID;
    }
    /**
     * Sets bit 0x1000000000. Mask 0x5000000000 then gives opposite flags to listenLiveLayout and
     * to the loading container mboundView15.
     */
    @Override
    public void setShowLoader(@Nullable java.lang.Boolean ShowLoader) {
        this.mShowLoader = ShowLoader;
        synchronized(this) {
            mDirtyFlags |= 0x1000000000L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    /**
     * Only stores the value, without a dirty bit, notification or rebind; executeBindings never
     * reads mTwitterTitle.
     */
    @Override
    public void setTwitterTitle(@Nullable java.lang.String TwitterTitle) {
        this.mTwitterTitle = TwitterTitle;
    }

    /**
     * Each of the seventeen child bindings gets the same owner as this binding, so the observers
     * they register follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        liveVideoStreamLayout.setLifecycleOwner(lifecycleOwner);
        liveStreamLayout.setLifecycleOwner(lifecycleOwner);
        recentlyPlayedFirst.setLifecycleOwner(lifecycleOwner);
        recentlyPlayedSecond.setLifecycleOwner(lifecycleOwner);
        category1Layout.setLifecycleOwner(lifecycleOwner);
        category2Layout.setLifecycleOwner(lifecycleOwner);
        category3Layout.setLifecycleOwner(lifecycleOwner);
        category4Layout.setLifecycleOwner(lifecycleOwner);
        category5Layout.setLifecycleOwner(lifecycleOwner);
        pollLayout.setLifecycleOwner(lifecycleOwner);
        facebookLayout.setLifecycleOwner(lifecycleOwner);
        twitterLayout.setLifecycleOwner(lifecycleOwner);
        eventLayout.setLifecycleOwner(lifecycleOwner);
        galleryLayout.setLifecycleOwner(lifecycleOwner);
        videoLayout.setLifecycleOwner(lifecycleOwner);
        twitchVideoLayout.setLifecycleOwner(lifecycleOwner);
        mboundView151.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed child binding reports a change. localFieldId selects the child, from
     * 0 for gallery to 15 for video, and the result tells the caller whether this binding became
     * dirty. Ids outside 0–15 return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGalleryLayout((com.taltenor.vanilla.radioapp.databinding.CarouselLayoutBinding) object, fieldId);
            case 1 :
                return onChangeEventLayout((com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) object, fieldId);
            case 2 :
                return onChangeLiveVideoStreamLayout((com.taltenor.vanilla.radioapp.databinding.LiveStreamVideoBinding) object, fieldId);
            case 3 :
                return onChangeLiveStreamLayout((com.taltenor.vanilla.radioapp.databinding.StreamHomeListBinding) object, fieldId);
            case 4 :
                return onChangeRecentlyPlayedFirst((com.taltenor.vanilla.radioapp.databinding.RecentlyPlayedItemBinding) object, fieldId);
            case 5 :
                return onChangeCategory2Layout((com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) object, fieldId);
            case 6 :
                return onChangeRecentlyPlayedSecond((com.taltenor.vanilla.radioapp.databinding.RecentlyPlayedItemBinding) object, fieldId);
            case 7 :
                return onChangeTwitchVideoLayout((com.taltenor.vanilla.radioapp.databinding.CarouselLayoutBinding) object, fieldId);
            case 8 :
                return onChangeTwitterLayout((com.taltenor.vanilla.radioapp.databinding.CategorySocialHomeListBinding) object, fieldId);
            case 9 :
                return onChangeCategory3Layout((com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) object, fieldId);
            case 10 :
                return onChangeCategory1Layout((com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) object, fieldId);
            case 11 :
                return onChangeCategory5Layout((com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) object, fieldId);
            case 12 :
                return onChangeFacebookLayout((com.taltenor.vanilla.radioapp.databinding.CategorySocialHomeListBinding) object, fieldId);
            case 13 :
                return onChangePollLayout((com.taltenor.vanilla.radioapp.databinding.PollHomeListBinding) object, fieldId);
            case 14 :
                return onChangeCategory4Layout((com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding) object, fieldId);
            case 15 :
                return onChangeVideoLayout((com.taltenor.vanilla.radioapp.databinding.CarouselLayoutRectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id for a change of the whole object, sets bit 0x1; other property ids
     * return false. No mask in executeBindings contains this bit, so its only effect is that a
     * pass runs and executeBindingsOn reaches the children.
     */
    private boolean onChangeGalleryLayout(com.taltenor.vanilla.radioapp.databinding.CarouselLayoutBinding GalleryLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for eventLayout, with bit 0x2.
     */
    private boolean onChangeEventLayout(com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding EventLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for liveVideoStreamLayout, with bit 0x4.
     */
    private boolean onChangeLiveVideoStreamLayout(com.taltenor.vanilla.radioapp.databinding.LiveStreamVideoBinding LiveVideoStreamLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for liveStreamLayout, with bit 0x8.
     */
    private boolean onChangeLiveStreamLayout(com.taltenor.vanilla.radioapp.databinding.StreamHomeListBinding LiveStreamLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for recentlyPlayedFirst, with bit 0x10.
     */
    private boolean onChangeRecentlyPlayedFirst(com.taltenor.vanilla.radioapp.databinding.RecentlyPlayedItemBinding RecentlyPlayedFirst, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for category2Layout, with bit 0x20.
     */
    private boolean onChangeCategory2Layout(com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding Category2Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for recentlyPlayedSecond, with bit 0x40.
     */
    private boolean onChangeRecentlyPlayedSecond(com.taltenor.vanilla.radioapp.databinding.RecentlyPlayedItemBinding RecentlyPlayedSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for twitchVideoLayout, with bit 0x80.
     */
    private boolean onChangeTwitchVideoLayout(com.taltenor.vanilla.radioapp.databinding.CarouselLayoutBinding TwitchVideoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for twitterLayout, with bit 0x100.
     */
    private boolean onChangeTwitterLayout(com.taltenor.vanilla.radioapp.databinding.CategorySocialHomeListBinding TwitterLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for category3Layout, with bit 0x200.
     */
    private boolean onChangeCategory3Layout(com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding Category3Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for category1Layout, with bit 0x400.
     */
    private boolean onChangeCategory1Layout(com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding Category1Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for category5Layout, with bit 0x800.
     */
    private boolean onChangeCategory5Layout(com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding Category5Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for facebookLayout, with bit 0x1000.
     */
    private boolean onChangeFacebookLayout(com.taltenor.vanilla.radioapp.databinding.CategorySocialHomeListBinding FacebookLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for pollLayout, with bit 0x2000.
     */
    private boolean onChangePollLayout(com.taltenor.vanilla.radioapp.databinding.PollHomeListBinding PollLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for category4Layout, with bit 0x4000.
     */
    private boolean onChangeCategory4Layout(com.taltenor.vanilla.radioapp.databinding.CategoryNewsHomeListBinding Category4Layout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for videoLayout, with bit 0x8000, the highest of the child bits; the variable
     * bits start at 0x10000.
     */
    private boolean onChangeVideoLayout(com.taltenor.vanilla.radioapp.databinding.CarouselLayoutRectBinding VideoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes in one pass: it takes a snapshot of the flags, reads each
     * variable once, computes derived values, then runs each apply block whose mask hits the
     * snapshot, and finally executes every child.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs later sets fresh
        // bits and triggers another pass, while this pass works only from its snapshot.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // Each variable is read into a local once, outside the lock, so a value stays fixed for
        // the whole pass even if a setter runs meanwhile.
        java.lang.Boolean isDarkTheme = mIsDarkTheme;
        java.lang.String pollLayoutTemplate = mPollLayoutTemplate;
        java.lang.String galleryTitle = mGalleryTitle;
        java.lang.String streamLayoutTemplate = mStreamLayoutTemplate;
        java.lang.String category2LayoutTemplate = mCategory2LayoutTemplate;
        java.lang.String videoTitle = mVideoTitle;
        java.lang.String liveVideoStreamTitle = mLiveVideoStreamTitle;
        java.lang.String gamesTitle = mGamesTitle;
        java.lang.String twitchVideoTitle = mTwitchVideoTitle;
        java.lang.String category3LayoutTemplate = mCategory3LayoutTemplate;
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;
        java.lang.String category5LayoutTemplate = mCategory5LayoutTemplate;
        java.lang.String category4LayoutTemplate = mCategory4LayoutTemplate;
        java.lang.Boolean isSquareBanner = mIsSquareBanner;
        com.taltenor.vanilla.radioapp.vo.Resource sliderNewsResource = mSliderNewsResource;
        java.lang.String category1LayoutTemplate = mCategory1LayoutTemplate;
        java.lang.String homeRecentPostTemplate = mHomeRecentPostTemplate;
        java.lang.Boolean showLoader = mShowLoader;
        // The derived values keep these defaults of false, 0 or 0f when their block is skipped;
        // they are used only inside blocks with the same mask.
        boolean androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = false;
        int bannerLayout1AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = 0;
        int bannerLayout2AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = 0;
        int mboundView9AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = 0;
        int recentlyPlayedTopLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = 0;
        int bannerLayout3AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = 0;
        int recentlyPlayedWidgetTitleAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorMoreLightGrayViewColorListTextTitleColor = 0;
        int mboundView11AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = 0;
        int followUsOnLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = 0;
        int homeMainContainerAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorPaleGray = 0;
        int bannerLayout4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = 0;
        int gamesWidgetTitleAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorMoreLightGrayViewColorListTextTitleColor = 0;
        int gamesLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = 0;

        float seasonBanner = 0f;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSquareBanner = false;

        boolean showLoaderInverse = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowLoader = false;

        // Runs on a full refresh or after setIsDarkTheme. safeUnbox turns null into false, so a
        // null theme gives the light colors: for example bannerLayout1 gets pale_gray and
        // gamesWidgetTitle gets list_text_title_color, while true gives black and more_light_gray.
        if ((dirtyFlags & 0x4000010000L) != 0) {

                // read isDarkTheme
                androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme = androidx.databinding.ViewDataBinding.safeUnbox(isDarkTheme);
                // ORs extra bits into the local snapshot only; mDirtyFlags is left untouched, so
                // this has no effect beyond the current pass.
                if((dirtyFlags & 0x4000010000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) {
                            dirtyFlags |= 6148914324732641280L;
                    }
                    else {
                            dirtyFlags |= 3074457162366320640L;
                    }
                }

                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/pale_gray
                bannerLayout1AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(bannerLayout1, R.color.black)) : (getColorFromResource(bannerLayout1, R.color.pale_gray)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/pale_gray
                bannerLayout2AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(bannerLayout2, R.color.black)) : (getColorFromResource(bannerLayout2, R.color.pale_gray)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/white
                mboundView9AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(mboundView9, R.color.black)) : (getColorFromResource(mboundView9, R.color.white)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/white
                recentlyPlayedTopLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(recentlyPlayedTopLayout, R.color.black)) : (getColorFromResource(recentlyPlayedTopLayout, R.color.white)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/pale_gray
                bannerLayout3AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(bannerLayout3, R.color.black)) : (getColorFromResource(bannerLayout3, R.color.pale_gray)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/more_light_gray : @color/list_text_title_color
                recentlyPlayedWidgetTitleAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorMoreLightGrayViewColorListTextTitleColor = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(recentlyPlayedWidgetTitle, R.color.more_light_gray)) : (getColorFromResource(recentlyPlayedWidgetTitle, R.color.list_text_title_color)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/white
                mboundView11AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(mboundView11, R.color.black)) : (getColorFromResource(mboundView11, R.color.white)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/white
                followUsOnLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(followUsOnLayout, R.color.black)) : (getColorFromResource(followUsOnLayout, R.color.white)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/pale_gray
                homeMainContainerAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorPaleGray = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(homeMainContainer, R.color.black)) : (getColorFromResource(homeMainContainer, R.color.pale_gray)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/pale_gray
                bannerLayout4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(bannerLayout4, R.color.black)) : (getColorFromResource(bannerLayout4, R.color.pale_gray)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/more_light_gray : @color/list_text_title_color
                gamesWidgetTitleAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorMoreLightGrayViewColorListTextTitleColor = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(gamesWidgetTitle, R.color.more_light_gray)) : (getColorFromResource(gamesWidgetTitle, R.color.list_text_title_color)));
                // read androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme ? @color/black : @color/white
                gamesLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite = ((androidxDatabindingViewDataBindingSafeUnboxIsDarkTheme) ? (getColorFromResource(gamesLayout, R.color.black)) : (getColorFromResource(gamesLayout, R.color.white)));
        }
        // Runs on a full refresh or after setIsSquareBanner. A null flag skips the unboxing and
        // stays false, which selects min_height_ad_banner.
        if ((dirtyFlags & 0x4040000000L) != 0) {


                if (isSquareBanner != null) {
                    // read isSquareBanner
                    androidxDatabindingViewDataBindingSafeUnboxIsSquareBanner = androidx.databinding.ViewDataBinding.safeUnbox(isSquareBanner);


                }


            // Again changes only the local snapshot, never the stored flags.
            if((dirtyFlags & 0x4040000000L) != 0) {
                if(!androidxDatabindingViewDataBindingSafeUnboxIsSquareBanner) {
                        dirtyFlags |= 0x8000000000000000L;
                }
            }
                // read androidxDatabindingViewDataBindingSafeUnboxIsSquareBanner ? @dimen/min_height_ad_banner_square : @dimen/min_height_ad_banner
                seasonBanner = androidxDatabindingViewDataBindingSafeUnboxIsSquareBanner ? bannerLayout1.getResources().getDimension(R.dimen.min_height_ad_banner_square) : bannerLayout1.getResources().getDimension(R.dimen.min_height_ad_banner);
        }
        // Runs on a full refresh or after setShowLoader. A null flag unboxes to false, so the
        // inverse is true. For example, setShowLoader(true) gives true for the loading container
        // and false for listenLiveLayout.
        if ((dirtyFlags & 0x5000000000L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                androidxDatabindingViewDataBindingSafeUnboxShowLoader = androidx.databinding.ViewDataBinding.safeUnbox(showLoader);

                // read !androidx.databinding.ViewDataBinding.safeUnbox(showLoader)
                showLoaderInverse = !androidxDatabindingViewDataBindingSafeUnboxShowLoader;
        }
        // Applies the colors computed above under the same mask. Background colors are wrapped
        // into drawables by convertColorToDrawable, and the children receive the raw Boolean, null
        // included.
        if ((dirtyFlags & 0x4000010000L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout1, androidx.databinding.adapters.Converters.convertColorToDrawable(bannerLayout1AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout2, androidx.databinding.adapters.Converters.convertColorToDrawable(bannerLayout2AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout3, androidx.databinding.adapters.Converters.convertColorToDrawable(bannerLayout3AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.bannerLayout4, androidx.databinding.adapters.Converters.convertColorToDrawable(bannerLayout4AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorPaleGrayViewColorBlack));
            this.category1Layout.setIsDarkTheme(isDarkTheme);
            this.category2Layout.setIsDarkTheme(isDarkTheme);
            this.category3Layout.setIsDarkTheme(isDarkTheme);
            this.category4Layout.setIsDarkTheme(isDarkTheme);
            this.category5Layout.setIsDarkTheme(isDarkTheme);
            this.eventLayout.setIsDarkTheme(isDarkTheme);
            this.facebookLayout.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.followUsOnLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(followUsOnLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite));
            this.galleryLayout.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.gamesLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(gamesLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite));
            this.gamesWidgetTitle.setTextColor(gamesWidgetTitleAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorMoreLightGrayViewColorListTextTitleColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.homeMainContainer, androidx.databinding.adapters.Converters.convertColorToDrawable(homeMainContainerAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorPaleGray));
            this.liveStreamLayout.setIsDarkTheme(isDarkTheme);
            this.liveVideoStreamLayout.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView11AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView9, androidx.databinding.adapters.Converters.convertColorToDrawable(mboundView9AndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite));
            this.pollLayout.setIsDarkTheme(isDarkTheme);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recentlyPlayedTopLayout, androidx.databinding.adapters.Converters.convertColorToDrawable(recentlyPlayedTopLayoutAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorBlackViewColorWhite));
            this.recentlyPlayedWidgetTitle.setTextColor(recentlyPlayedWidgetTitleAndroidxDatabindingViewDataBindingSafeUnboxIsDarkThemeViewColorMoreLightGrayViewColorListTextTitleColor);
            this.twitchVideoLayout.setIsDarkTheme(isDarkTheme);
            this.twitterLayout.setIsDarkTheme(isDarkTheme);
            this.videoLayout.setIsDarkTheme(isDarkTheme);
        }
        // The minimum height goes only to bannerLayout1, through the component's
        // FragmentBindingAdapters, which the constructor has already checked is present.
        if ((dirtyFlags & 0x4040000000L) != 0) {

            this.mBindingComponent.getFragmentBindingAdapters().bindMinimumHeight(this.bannerLayout1, seasonBanner);
        }
        // Each category layout has its own template bit, so changing one template rebinds only
        // that child's template.
        if ((dirtyFlags & 0x4200000000L) != 0) {

            this.category1Layout.setHomePageTemplate(category1LayoutTemplate);
        }
        if ((dirtyFlags & 0x4000200000L) != 0) {

            this.category2Layout.setHomePageTemplate(category2LayoutTemplate);
        }
        if ((dirtyFlags & 0x4004000000L) != 0) {

            this.category3Layout.setHomePageTemplate(category3LayoutTemplate);
        }
        if ((dirtyFlags & 0x4020000000L) != 0) {

            this.category4Layout.setHomePageTemplate(category4LayoutTemplate);
        }
        if ((dirtyFlags & 0x4010000000L) != 0) {

            this.category5Layout.setHomePageTemplate(category5LayoutTemplate);
        }
        // Both social children share one template bit, so they always receive the same value in
        // the same pass.
        if ((dirtyFlags & 0x4400000000L) != 0) {

            this.facebookLayout.setHomeRecentPostTemplate(homeRecentPostTemplate);
            this.twitterLayout.setHomeRecentPostTemplate(homeRecentPostTemplate);
        }
        if ((dirtyFlags & 0x4000040000L) != 0) {

            this.galleryLayout.setWidgetTitle(galleryTitle);
        }
        // gamesWidgetTitle gets its text here and its color in the dark-theme block, each under
        // its own mask.
        if ((dirtyFlags & 0x4001000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamesWidgetTitle, gamesTitle);
        }
        // Exactly one of the two views gets true, because the second argument is the negation of
        // the first.
        if ((dirtyFlags & 0x5000000000L) != 0) {

            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.listenLiveLayout, showLoaderInverse);
            com.taltenor.vanilla.radioapp.binding.BindingAdapters.showHide(this.mboundView15, androidxDatabindingViewDataBindingSafeUnboxShowLoader);
        }
        // Forwards the stream template to liveStreamLayout when setStreamLayoutTemplate has marked
        // bit 0x80000.
        if ((dirtyFlags & 0x4000080000L) != 0) {

            this.liveStreamLayout.setStreamLayoutTemplate(streamLayoutTemplate);
        }
        // Forwards the title to liveVideoStreamLayout when setLiveVideoStreamTitle has marked bit
        // 0x800000.
        if ((dirtyFlags & 0x4000800000L) != 0) {

            this.liveVideoStreamLayout.setWidgetTitle(liveVideoStreamTitle);
        }
        // The wrapper in mCallback7 never changes after construction, so it is handed to the
        // loading-state child only on a full refresh.
        if ((dirtyFlags & 0x4000000000L) != 0) {

            this.mboundView151.setCallback(mCallback7);
        }
        // Runs on a full refresh or after setSliderNewsResource; null is passed through unchanged.
        if ((dirtyFlags & 0x4080000000L) != 0) {

            this.mboundView151.setResource(sliderNewsResource);
        }
        // Forwards the poll template when setPollLayoutTemplate has marked bit 0x20000.
        if ((dirtyFlags & 0x4000020000L) != 0) {

            this.pollLayout.setPollLayoutTemplate(pollLayoutTemplate);
        }
        // Forwards the title to twitchVideoLayout when setTwitchVideoTitle has marked bit
        // 0x2000000.
        if ((dirtyFlags & 0x4002000000L) != 0) {

            this.twitchVideoLayout.setWidgetTitle(twitchVideoTitle);
        }
        // Forwards the title to videoLayout when setVideoTitle has marked bit 0x400000.
        if ((dirtyFlags & 0x4000400000L) != 0) {

            this.videoLayout.setWidgetTitle(videoTitle);
        }
        // The children run only after every value of this pass has been pushed into them, so they
        // apply the new theme, titles and templates now instead of in a later pass.
        executeBindingsOn(liveVideoStreamLayout);
        executeBindingsOn(liveStreamLayout);
        executeBindingsOn(recentlyPlayedFirst);
        executeBindingsOn(recentlyPlayedSecond);
        executeBindingsOn(category1Layout);
        executeBindingsOn(category2Layout);
        executeBindingsOn(category3Layout);
        executeBindingsOn(category4Layout);
        executeBindingsOn(category5Layout);
        executeBindingsOn(pollLayout);
        executeBindingsOn(facebookLayout);
        executeBindingsOn(twitterLayout);
        executeBindingsOn(eventLayout);
        executeBindingsOn(galleryLayout);
        executeBindingsOn(videoLayout);
        executeBindingsOn(twitchVideoLayout);
        // The loading-state child runs last, after setCallback and setResource have been given
        // their values in this pass.
        executeBindingsOn(mboundView151);
    }
    // callback impls
    @Override
    public final void _internalCallbackRetry(int sourceId ) {
        // localize variables for thread safety
        // retryCallback != null
        boolean retryCallbackJavaLangObjectNull = false;
        // retryCallback
        com.taltenor.vanilla.radioapp.ui.common.RetryCallback retryCallback = mRetryCallback;



        // sourceId is not used, since mCallback7, created with id 1, is the only callback. With no
        // RetryCallback set, a retry does nothing.
        retryCallbackJavaLangObjectNull = (retryCallback) != (null);
        if (retryCallbackJavaLangObjectNull) {


            // Calls the callback held in the local copy, which is the one set most recently
            // through setRetryCallback or setVariable with id 76.
            retryCallback.retry();
        }
    }
}
