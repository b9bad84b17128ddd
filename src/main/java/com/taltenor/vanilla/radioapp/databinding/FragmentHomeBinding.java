/*
 * Holds typed references to the views and nested layout bindings of the fragment_home layout, plus
 * the bindable variables that drive it, so home screen code can reach widgets without id lookups.
 * The protected constructor receives the located views in a fixed order and stores each in a final
 * field. A concrete subclass supplies the abstract setters that fill the protected variable
 * fields, and the matching getters read those fields back. Static inflate and bind methods build
 * an instance either by inflating R.layout.fragment_home or by attaching to a view already
 * inflated from it, using the default binding component unless one is passed.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.ui.home.slider.CarouselView;
import com.taltenor.vanilla.radioapp.vo.Resource;

/**
 * Abstract, so callers hold this type while the layout-specific subclass does the binding work;
 * the view fields are public and final, set once in the constructor and never reassigned.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Plain text views such as this one are exposed directly; nothing in this class writes to them,
   * so their content comes from the concrete binding or from fragment code.
   */
  @NonNull
  public final TextView alertNews;

  /**
   * The four banner containers are separate fields with no shared array, so code that shows or
   * hides banners must address bannerLayout1 through bannerLayout4 by name.
   */
  @NonNull
  public final LinearLayout bannerLayout1;

  @NonNull
  public final LinearLayout bannerLayout2;

  @NonNull
  public final LinearLayout bannerLayout3;

  @NonNull
  public final LinearLayout bannerLayout4;

  @NonNull
  public final TextView breakingNews;

  /**
   * Two CarouselView instances, one for news and one for polls; they share the custom slider view
   * type from the home slider package but are distinct views.
   */
  @NonNull
  public final CarouselView carouselViewNews;

  @NonNull
  public final CarouselView carouselViewPolls;

  /**
   * Typed as a binding rather than a view: each category slot is a nested layout binding, so its
   * inner views are reached through this object, and the five category slots plus eventLayout all
   * reuse the same binding type.
   */
  @NonNull
  public final CategoryNewsHomeListBinding category1Layout;

  @NonNull
  public final CategoryNewsHomeListBinding category2Layout;

  @NonNull
  public final CategoryNewsHomeListBinding category3Layout;

  @NonNull
  public final CategoryNewsHomeListBinding category4Layout;

  @NonNull
  public final CategoryNewsHomeListBinding category5Layout;

  @NonNull
  public final CategoryNewsHomeListBinding eventLayout;

  @NonNull
  public final ImageView facebook;

  /**
   * facebookLayout and twitterLayout share one nested binding type; the similarly named facebook
   * and twitter fields are separate ImageViews, not part of these bindings.
   */
  @NonNull
  public final CategorySocialHomeListBinding facebookLayout;

  @NonNull
  public final LinearLayout followUsOnLayout;

  /**
   * galleryLayout and twitchVideoLayout are two instances of CarouselLayoutBinding, whereas
   * videoLayout further down uses the distinct CarouselLayoutRectBinding type.
   */
  @NonNull
  public final CarouselLayoutBinding galleryLayout;

  @NonNull
  public final TextView gamesFragment;

  @NonNull
  public final LinearLayout gamesLayout;

  @NonNull
  public final RecyclerView gamesRecycleView;

  @NonNull
  public final TextView gamesWidgetTitle;

  @NonNull
  public final ConstraintLayout homeMainContainer;

  @NonNull
  public final NestedScrollView homeScrollView;

  @NonNull
  public final ImageView instagram;

  @NonNull
  public final LinearLayout listenLiveLayout;

  @NonNull
  public final StreamHomeListBinding liveStreamLayout;

  @NonNull
  public final LiveStreamVideoBinding liveVideoStreamLayout;

  /**
   * loadingRedirect is a ProgressBar while loadingView is a LinearLayout; they are separate views
   * whose visibility is controlled separately.
   */
  @NonNull
  public final ProgressBar loadingRedirect;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final TextView navigateToRecentlyPlayedList;

  @NonNull
  public final TextView noGameFound;

  @NonNull
  public final PollHomeListBinding pollLayout;

  /**
   * previousGameButton and upcomingGameButton are plain Buttons; no click handling is attached in
   * this class.
   */
  @NonNull
  public final Button previousGameButton;

  @NonNull
  public final ImageView promotionalBanner;

  @NonNull
  public final RecyclerView recentNewsCarousel;

  /**
   * recentlyPlayedFirst and recentlyPlayedSecond are two nested bindings of the same item layout,
   * giving two fixed slots rather than a list.
   */
  @NonNull
  public final RecentlyPlayedItemBinding recentlyPlayedFirst;

  @NonNull
  public final LinearLayout recentlyPlayedLayout;

  @NonNull
  public final RecentlyPlayedItemBinding recentlyPlayedSecond;

  @NonNull
  public final LinearLayout recentlyPlayedTopLayout;

  @NonNull
  public final TextView recentlyPlayedWidgetTitle;

  @NonNull
  public final TextView schoolCLosing;

  @NonNull
  public final FrameLayout sliderFirstBlock;

  @NonNull
  public final ImageView sliderFirstImage;

  @NonNull
  public final TextView sliderFirstItemText;

  @NonNull
  public final FrameLayout sliderFrame;

  @NonNull
  public final LinearLayout socialIconsLayout;

  /**
   * swipeContainer is a SwipeRefreshLayout; its pull-to-refresh gesture and spinner come from that
   * library class, and any refresh listener must be attached elsewhere since none is set here.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final ImageView twitch;

  @NonNull
  public final RelativeLayout twitchVideoFullScreenLayout;

  @NonNull
  public final CarouselLayoutBinding twitchVideoLayout;

  @NonNull
  public final ImageView twitter;

  @NonNull
  public final CategorySocialHomeListBinding twitterLayout;

  @NonNull
  public final TextView txtAuthor;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtPublishedDate;

  @NonNull
  public final LinearLayout ugcWidgetLayout;

  @NonNull
  public final Button upcomingGameButton;

  @NonNull
  public final CarouselLayoutRectBinding videoLayout;

  @NonNull
  public final ImageView youTube;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected String mPollLayoutTemplate;

  @Bindable
  protected String mGalleryTitle;

  @Bindable
  protected String mStreamLayoutTemplate;

  @Bindable
  protected String mEventTitle;

  @Bindable
  protected String mCategory2LayoutTemplate;

  @Bindable
  protected String mVideoTitle;

  @Bindable
  protected String mLiveVideoStreamTitle;

  @Bindable
  protected String mGamesTitle;

  @Bindable
  protected String mTwitchVideoTitle;

  @Bindable
  protected String mCategory3LayoutTemplate;

  /**
   * A callback object handed to the layout rather than a display value; null until
   * setRetryCallback stores one.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected String mCategory5LayoutTemplate;

  @Bindable
  protected String mCategory4LayoutTemplate;

  @Bindable
  protected Boolean mIsSquareBanner;

  /**
   * Declared with the raw Resource type, so no element type is checked when a value is stored or
   * read.
   */
  @Bindable
  protected Resource mSliderNewsResource;

  @Bindable
  protected String mFacebookTitle;

  @Bindable
  protected String mCategory1LayoutTemplate;

  @Bindable
  protected String mHomeRecentPostTemplate;

  /**
   * A plain String variable; this class does no validation of it.
   */
  @Bindable
  protected String mAdUnitID;

  /**
   * mShowLoader is a Boolean like mIsDarkTheme and mIsSquareBanner, so null is a third state
   * distinct from false.
   */
  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected String mTwitterTitle;

  /**
   * Arguments after _localFieldCount must arrive in exactly this order, since each is stored into
   * the field of the same name; the concrete subclass looks the views up and passes them in.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertNews, LinearLayout bannerLayout1, LinearLayout bannerLayout2,
      LinearLayout bannerLayout3, LinearLayout bannerLayout4, TextView breakingNews,
      CarouselView carouselViewNews, CarouselView carouselViewPolls,
      CategoryNewsHomeListBinding category1Layout, CategoryNewsHomeListBinding category2Layout,
      CategoryNewsHomeListBinding category3Layout, CategoryNewsHomeListBinding category4Layout,
      CategoryNewsHomeListBinding category5Layout, CategoryNewsHomeListBinding eventLayout,
      ImageView facebook, CategorySocialHomeListBinding facebookLayout,
      LinearLayout followUsOnLayout, CarouselLayoutBinding galleryLayout, TextView gamesFragment,
      LinearLayout gamesLayout, RecyclerView gamesRecycleView, TextView gamesWidgetTitle,
      ConstraintLayout homeMainContainer, NestedScrollView homeScrollView, ImageView instagram,
      LinearLayout listenLiveLayout, StreamHomeListBinding liveStreamLayout,
      LiveStreamVideoBinding liveVideoStreamLayout, ProgressBar loadingRedirect,
      LinearLayout loadingView, TextView navigateToRecentlyPlayedList, TextView noGameFound,
      PollHomeListBinding pollLayout, Button previousGameButton, ImageView promotionalBanner,
      RecyclerView recentNewsCarousel, RecentlyPlayedItemBinding recentlyPlayedFirst,
      LinearLayout recentlyPlayedLayout, RecentlyPlayedItemBinding recentlyPlayedSecond,
      LinearLayout recentlyPlayedTopLayout, TextView recentlyPlayedWidgetTitle,
      TextView schoolCLosing, FrameLayout sliderFirstBlock, ImageView sliderFirstImage,
      TextView sliderFirstItemText, FrameLayout sliderFrame, LinearLayout socialIconsLayout,
      SwipeRefreshLayout swipeContainer, ImageView twitch,
      RelativeLayout twitchVideoFullScreenLayout, CarouselLayoutBinding twitchVideoLayout,
      ImageView twitter, CategorySocialHomeListBinding twitterLayout, TextView txtAuthor,
      TextView txtCategory, TextView txtPublishedDate, LinearLayout ugcWidgetLayout,
      Button upcomingGameButton, CarouselLayoutRectBinding videoLayout, ImageView youTube) {
    // Java requires this first; the base class keeps the component, the root view and the count of
    // observable fields it must watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertNews = alertNews;
    this.bannerLayout1 = bannerLayout1;
    this.bannerLayout2 = bannerLayout2;
    this.bannerLayout3 = bannerLayout3;
    this.bannerLayout4 = bannerLayout4;
    this.breakingNews = breakingNews;
    this.carouselViewNews = carouselViewNews;
    this.carouselViewPolls = carouselViewPolls;
    this.category1Layout = category1Layout;
    this.category2Layout = category2Layout;
    this.category3Layout = category3Layout;
    this.category4Layout = category4Layout;
    this.category5Layout = category5Layout;
    this.eventLayout = eventLayout;
    this.facebook = facebook;
    this.facebookLayout = facebookLayout;
    this.followUsOnLayout = followUsOnLayout;
    this.galleryLayout = galleryLayout;
    this.gamesFragment = gamesFragment;
    this.gamesLayout = gamesLayout;
    this.gamesRecycleView = gamesRecycleView;
    this.gamesWidgetTitle = gamesWidgetTitle;
    this.homeMainContainer = homeMainContainer;
    this.homeScrollView = homeScrollView;
    this.instagram = instagram;
    this.listenLiveLayout = listenLiveLayout;
    this.liveStreamLayout = liveStreamLayout;
    this.liveVideoStreamLayout = liveVideoStreamLayout;
    this.loadingRedirect = loadingRedirect;
    this.loadingView = loadingView;
    this.navigateToRecentlyPlayedList = navigateToRecentlyPlayedList;
    this.noGameFound = noGameFound;
    this.pollLayout = pollLayout;
    this.previousGameButton = previousGameButton;
    this.promotionalBanner = promotionalBanner;
    this.recentNewsCarousel = recentNewsCarousel;
    this.recentlyPlayedFirst = recentlyPlayedFirst;
    this.recentlyPlayedLayout = recentlyPlayedLayout;
    this.recentlyPlayedSecond = recentlyPlayedSecond;
    this.recentlyPlayedTopLayout = recentlyPlayedTopLayout;
    this.recentlyPlayedWidgetTitle = recentlyPlayedWidgetTitle;
    this.schoolCLosing = schoolCLosing;
    this.sliderFirstBlock = sliderFirstBlock;
    this.sliderFirstImage = sliderFirstImage;
    this.sliderFirstItemText = sliderFirstItemText;
    this.sliderFrame = sliderFrame;
    this.socialIconsLayout = socialIconsLayout;
    this.swipeContainer = swipeContainer;
    this.twitch = twitch;
    this.twitchVideoFullScreenLayout = twitchVideoFullScreenLayout;
    this.twitchVideoLayout = twitchVideoLayout;
    this.twitter = twitter;
    this.twitterLayout = twitterLayout;
    this.txtAuthor = txtAuthor;
    this.txtCategory = txtCategory;
    this.txtPublishedDate = txtPublishedDate;
    this.ugcWidgetLayout = ugcWidgetLayout;
    this.upcomingGameButton = upcomingGameButton;
    this.videoLayout = videoLayout;
    this.youTube = youTube;
  }

  /**
   * Each setter here is abstract and supplied by the concrete binding; the matching getter below
   * only returns the protected field, so a value shows up there only after the implementation
   * assigns that field.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setPollLayoutTemplate(@Nullable String pollLayoutTemplate);

  public abstract void setGalleryTitle(@Nullable String galleryTitle);

  public abstract void setStreamLayoutTemplate(@Nullable String streamLayoutTemplate);

  public abstract void setEventTitle(@Nullable String eventTitle);

  public abstract void setCategory2LayoutTemplate(@Nullable String category2LayoutTemplate);

  public abstract void setVideoTitle(@Nullable String videoTitle);

  public abstract void setLiveVideoStreamTitle(@Nullable String liveVideoStreamTitle);

  public abstract void setGamesTitle(@Nullable String gamesTitle);

  public abstract void setTwitchVideoTitle(@Nullable String twitchVideoTitle);

  public abstract void setCategory3LayoutTemplate(@Nullable String category3LayoutTemplate);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setCategory5LayoutTemplate(@Nullable String category5LayoutTemplate);

  public abstract void setCategory4LayoutTemplate(@Nullable String category4LayoutTemplate);

  public abstract void setIsSquareBanner(@Nullable Boolean isSquareBanner);

  public abstract void setSliderNewsResource(@Nullable Resource sliderNewsResource);

  public abstract void setFacebookTitle(@Nullable String facebookTitle);

  public abstract void setCategory1LayoutTemplate(@Nullable String category1LayoutTemplate);

  public abstract void setHomeRecentPostTemplate(@Nullable String homeRecentPostTemplate);

  public abstract void setAdUnitID(@Nullable String adUnitID);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setTwitterTitle(@Nullable String twitterTitle);

  /**
   * Getters read the protected fields directly with no locking or defaulting, so each returns null
   * until its setter has stored a value.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public String getPollLayoutTemplate() {
    return mPollLayoutTemplate;
  }

  @Nullable
  public String getGalleryTitle() {
    return mGalleryTitle;
  }

  @Nullable
  public String getStreamLayoutTemplate() {
    return mStreamLayoutTemplate;
  }

  @Nullable
  public String getEventTitle() {
    return mEventTitle;
  }

  @Nullable
  public String getCategory2LayoutTemplate() {
    return mCategory2LayoutTemplate;
  }

  @Nullable
  public String getVideoTitle() {
    return mVideoTitle;
  }

  @Nullable
  public String getLiveVideoStreamTitle() {
    return mLiveVideoStreamTitle;
  }

  @Nullable
  public String getGamesTitle() {
    return mGamesTitle;
  }

  @Nullable
  public String getTwitchVideoTitle() {
    return mTwitchVideoTitle;
  }

  @Nullable
  public String getCategory3LayoutTemplate() {
    return mCategory3LayoutTemplate;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public String getCategory5LayoutTemplate() {
    return mCategory5LayoutTemplate;
  }

  @Nullable
  public String getCategory4LayoutTemplate() {
    return mCategory4LayoutTemplate;
  }

  @Nullable
  public Boolean getIsSquareBanner() {
    return mIsSquareBanner;
  }

  @Nullable
  public Resource getSliderNewsResource() {
    return mSliderNewsResource;
  }

  @Nullable
  public String getFacebookTitle() {
    return mFacebookTitle;
  }

  @Nullable
  public String getCategory1LayoutTemplate() {
    return mCategory1LayoutTemplate;
  }

  @Nullable
  public String getHomeRecentPostTemplate() {
    return mHomeRecentPostTemplate;
  }

  @Nullable
  public String getAdUnitID() {
    return mAdUnitID;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public String getTwitterTitle() {
    return mTwitterTitle;
  }

  /**
   * Inflates fragment_home with the default binding component; with attachToRoot false the root
   * only supplies layout parameters, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths that take a parent end here; inflateInternal inflates
    // R.layout.fragment_home and returns its binding, typed to this class by the generic argument.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container until it
    // is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the returned binding's root is detached and the caller
    // must add it to a view hierarchy.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_home, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from; the result is cast to
    // this type, so the view must belong to fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
