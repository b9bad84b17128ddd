/*
 * Declares the binding for the video detail layout: eight final view references, among them a
 * WebView, a StyledPlayerView and two NestedScrollViews, plus nine bindable variables covering
 * title, description, publish date, error text, loader and theme flags, a Resource, a VideoDetail
 * and a RetryCallback. Each variable has an abstract setter left to a subclass and a getter that
 * returns the stored field. Static inflate and bind methods create or attach an instance for
 * R.layout.fragment_wpb_video_detail, using DataBindingUtil's default component when none is
 * given.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;
import com.taltenor.vanilla.radioapp.vo.VideoDetail;

public abstract class FragmentWpbVideoDetailBinding extends ViewDataBinding {
  /**
   * Views that carry ids in the layout, set once by the constructor and final afterward.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout listenLiveLayout;

  @NonNull
  public final NestedScrollView nestedScrollViewWithWebView;

  @NonNull
  public final WebView videoDesc;

  @NonNull
  public final NestedScrollView videoDetailView;

  @NonNull
  public final LinearLayout videoError;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final StyledPlayerView videoView;

  @Bindable
  protected String mPublishDate;

  /**
   * Held as a raw Resource, so this class fixes no type for the data it carries.
   */
  @Bindable
  protected Resource mVideoFeedResource;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected String mDesc;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected VideoDetail mVideoDetail;

  /**
   * A boxed Boolean, so it stays null, distinct from false, until a setter supplies a value; the
   * same holds for mIsDarkTheme.
   */
  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected String mTitle;

  @Bindable
  protected String mError;

  /**
   * Takes the base arguments followed by the eight views in field order; each is assigned
   * unchanged.
   */
  protected FragmentWpbVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, LinearLayout listenLiveLayout,
      NestedScrollView nestedScrollViewWithWebView, WebView videoDesc,
      NestedScrollView videoDetailView, LinearLayout videoError, TextView videoTitle,
      StyledPlayerView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.listenLiveLayout = listenLiveLayout;
    this.nestedScrollViewWithWebView = nestedScrollViewWithWebView;
    this.videoDesc = videoDesc;
    this.videoDetailView = videoDetailView;
    this.videoError = videoError;
    this.videoTitle = videoTitle;
    this.videoView = videoView;
  }

  /**
   * Setters are abstract here; storing the value and any rebinding are left to the subclass.
   */
  public abstract void setPublishDate(@Nullable String publishDate);

  public abstract void setVideoFeedResource(@Nullable Resource videoFeedResource);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setVideoDetail(@Nullable VideoDetail videoDetail);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setTitle(@Nullable String title);

  public abstract void setError(@Nullable String error);

  /**
   * Each getter returns its field as stored, null until the subclass has set it.
   */
  @Nullable
  public String getPublishDate() {
    return mPublishDate;
  }

  @Nullable
  public Resource getVideoFeedResource() {
    return mVideoFeedResource;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public String getDesc() {
    return mDesc;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public VideoDetail getVideoDetail() {
    return mVideoDetail;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * Uses DataBindingUtil's default component; the component overload names the layout id for
   * inflateInternal.
   */
  @NonNull
  public static FragmentWpbVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wpb_video_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWpbVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWpbVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_wpb_video_detail, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the returned root is not in any hierarchy yet.
   */
  @NonNull
  public static FragmentWpbVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_wpb_video_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWpbVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWpbVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_wpb_video_detail, null, false, component);
  }

  /**
   * view must be the root of a fragment_wpb_video_detail layout, since the lookup is keyed by that
   * layout id.
   */
  public static FragmentWpbVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWpbVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWpbVideoDetailBinding)bind(component, view, R.layout.fragment_wpb_video_detail);
  }
}
