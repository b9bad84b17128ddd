/*
 * Typed handle for the fragment_youtube_video_detail layout. It keeps the four views that carry
 * ids, including a YouTubePlayerView, and holds seven bindable values: title, description, publish
 * date, a Resource, a theme flag, a loader flag and a RetryCallback. Callers get an instance from
 * an inflate overload, or from bind on a root that is already inflated. They then push values
 * through the abstract setters, which a concrete subclass implements, and the getters hand back
 * whatever the backing fields hold. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil's default component and delegates to its deprecated sibling.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentYoutubeVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final NestedScrollView videoDetailView;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  /**
   * Backing fields for the setters; as object references they start as null, so each getter
   * returns null until a value is stored.
   */
  @Bindable
  protected String mPublishDate;

  @Bindable
  protected Resource mVideoFeedResource;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected String mDesc;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected String mTitle;

  /**
   * Stores the view references found in the inflated tree; the ViewDataBinding super call receives
   * the component, the root and how many observable local fields the binding tracks.
   */
  protected FragmentYoutubeVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView videoDesc, NestedScrollView videoDetailView,
      TextView videoTitle, YouTubePlayerView youtubePlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoDesc = videoDesc;
    this.videoDetailView = videoDetailView;
    this.videoTitle = videoTitle;
    this.youtubePlayerView = youtubePlayerView;
  }

  /**
   * Abstract: how a value reaches the views is left to the concrete subclass, so these
   * declarations fix only the variable names and types.
   */
  public abstract void setPublishDate(@Nullable String publishDate);

  public abstract void setVideoFeedResource(@Nullable Resource videoFeedResource);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setTitle(@Nullable String title);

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
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentYoutubeVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component; the layout id is fixed inside the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_video_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoutubeVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_youtube_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentYoutubeVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_youtube_video_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentYoutubeVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentYoutubeVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_youtube_video_detail, null, false, component);
  }

  public static FragmentYoutubeVideoDetailBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_youtube_video_detail; the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentYoutubeVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentYoutubeVideoDetailBinding)bind(component, view, R.layout.fragment_youtube_video_detail);
  }
}
