/*
 * Typed handle for the latest_episode_item layout. It keeps fifteen id-bearing views: the
 * EpisodeAction image, the episode image, name, description and duration, separate play and pause
 * groups that each have an image and text, and a resume row with a ProgressBar and remaining-time
 * text. It also holds four bindable values: an Episode, a playing flag, a dark-theme flag and the
 * item's position. Callers inflate or bind, then set values through the abstract setters that a
 * concrete subclass implements, and the getters return the backing fields. Overloads without a
 * component pass DataBindingUtil's default component.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.podcast.domain.entity.Episode;

public abstract class LatestEpisodeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView EpisodeAction;

  @NonNull
  public final TextView episodeDesc;

  @NonNull
  public final LinearLayout episodeMainLayout;

  @NonNull
  public final TextView episodeName;

  @NonNull
  public final TextView episodeTimeDuration;

  @NonNull
  public final ImageView imgEpisode;

  @NonNull
  public final LinearLayout llEpisodeResume;

  @NonNull
  public final LinearLayout pausePodcast;

  @NonNull
  public final ImageView pausePodcastImage;

  @NonNull
  public final TextView pausePodcastText;

  @NonNull
  public final ProgressBar pbEpisodeResume;

  @NonNull
  public final LinearLayout playPodcast;

  @NonNull
  public final ImageView playPodcastImage;

  @NonNull
  public final TextView playPodcastText;

  @NonNull
  public final TextView tvEpisodeResumeRemain;

  /**
   * Boxed flags may be null; getIsDarkTheme and getIsPlaying return null until a value is stored.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected Episode mFeedItem;

  @Bindable
  protected Boolean mIsPlaying;

  /**
   * Primitive, so it starts at 0, and getItemPosition returns 0 before any set, the same value as
   * the first list position.
   */
  @Bindable
  protected int mItemPosition;

  /**
   * Assigns each of the fifteen view references in parameter order; swapping two arguments of the
   * same type, such as the play and pause LinearLayouts, would compile but bind the wrong views.
   */
  protected LatestEpisodeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView EpisodeAction, TextView episodeDesc, LinearLayout episodeMainLayout,
      TextView episodeName, TextView episodeTimeDuration, ImageView imgEpisode,
      LinearLayout llEpisodeResume, LinearLayout pausePodcast, ImageView pausePodcastImage,
      TextView pausePodcastText, ProgressBar pbEpisodeResume, LinearLayout playPodcast,
      ImageView playPodcastImage, TextView playPodcastText, TextView tvEpisodeResumeRemain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.EpisodeAction = EpisodeAction;
    this.episodeDesc = episodeDesc;
    this.episodeMainLayout = episodeMainLayout;
    this.episodeName = episodeName;
    this.episodeTimeDuration = episodeTimeDuration;
    this.imgEpisode = imgEpisode;
    this.llEpisodeResume = llEpisodeResume;
    this.pausePodcast = pausePodcast;
    this.pausePodcastImage = pausePodcastImage;
    this.pausePodcastText = pausePodcastText;
    this.pbEpisodeResume = pbEpisodeResume;
    this.playPodcast = playPodcast;
    this.playPodcastImage = playPodcastImage;
    this.playPodcastText = playPodcastText;
    this.tvEpisodeResumeRemain = tvEpisodeResumeRemain;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setFeedItem(@Nullable Episode feedItem);

  public abstract void setIsPlaying(@Nullable Boolean isPlaying);

  /**
   * Takes a primitive int, so unlike the other setters it cannot receive null.
   */
  public abstract void setItemPosition(int itemPosition);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Episode getFeedItem() {
    return mFeedItem;
  }

  @Nullable
  public Boolean getIsPlaying() {
    return mIsPlaying;
  }

  public int getItemPosition() {
    return mItemPosition;
  }

  @NonNull
  public static LatestEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component; the layout id is fixed in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.latest_episode_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LatestEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the view is not added to
    // it.
    return ViewDataBinding.<LatestEpisodeItemBinding>inflateInternal(inflater, R.layout.latest_episode_item, root, attachToRoot, component);
  }

  @NonNull
  public static LatestEpisodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, so the caller must attach the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.latest_episode_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LatestEpisodeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LatestEpisodeItemBinding>inflateInternal(inflater, R.layout.latest_episode_item, null, false, component);
  }

  public static LatestEpisodeItemBinding bind(@NonNull View view) {
    // Expects the root of a view already inflated from latest_episode_item; the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static LatestEpisodeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LatestEpisodeItemBinding)bind(component, view, R.layout.latest_episode_item);
  }
}
