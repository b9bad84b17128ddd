/*
 * Exposes typed handles to the views of the fragment_twitch_video_detail layout, plus seven
 * bindable values that feed its expressions. Callers get an instance through inflate or bind,
 * which resolve the layout id and hand creation to the base class. The subclass implements the
 * setters, which store into the protected fields that the getters read back. The view fields are
 * final and filled once by the constructor, while the bindable fields stay null until their setter
 * runs.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.utils.VideoEnabledWebView;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentTwitchVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivViewOnTwitch;

  @NonNull
  public final LinearLayout llViewOnTwitch;

  @NonNull
  public final LinearLayout nonVideoLayout;

  @NonNull
  public final TextView tvViewOnTwitch;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final NestedScrollView videoDetailView;

  @NonNull
  public final LinearLayout videoError;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final VideoEnabledWebView webView;

  /**
   * Backing fields for the bindable setters; each stays null until its setter is called, and its
   * getter returns it unchanged.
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
  protected String mTitle;

  @Bindable
  protected String mError;

  /**
   * Receives views already located by the subclass and stores each one in parameter order;
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentTwitchVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivViewOnTwitch, LinearLayout llViewOnTwitch,
      LinearLayout nonVideoLayout, TextView tvViewOnTwitch, TextView videoDesc,
      NestedScrollView videoDetailView, LinearLayout videoError, RelativeLayout videoLayout,
      TextView videoTitle, VideoEnabledWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivViewOnTwitch = ivViewOnTwitch;
    this.llViewOnTwitch = llViewOnTwitch;
    this.nonVideoLayout = nonVideoLayout;
    this.tvViewOnTwitch = tvViewOnTwitch;
    this.videoDesc = videoDesc;
    this.videoDetailView = videoDetailView;
    this.videoError = videoError;
    this.videoLayout = videoLayout;
    this.videoTitle = videoTitle;
    this.webView = webView;
  }

  /**
   * The setters are abstract, so only the subclass decides how a new value reaches the views.
   */
  public abstract void setPublishDate(@Nullable String publishDate);

  public abstract void setVideoFeedResource(@Nullable Resource videoFeedResource);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setDesc(@Nullable String desc);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setTitle(@Nullable String title);

  public abstract void setError(@Nullable String error);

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
  public String getTitle() {
    return mTitle;
  }

  @Nullable
  public String getError() {
    return mError;
  }

  /**
   * Uses the default binding component; passing a parent with attachToRoot false lets the root
   * take its layout params from that parent without being added to it.
   */
  @NonNull
  public static FragmentTwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_twitch_video_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding already typed, so callers
    // need no cast.
    return ViewDataBinding.<FragmentTwitchVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_twitch_video_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params declared on the root element
    // are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_twitch_video_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentTwitchVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTwitchVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_twitch_video_detail, null, false, component);
  }

  public static FragmentTwitchVideoDetailBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentTwitchVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call builds the binding for the view against this layout id, and the cast
    // narrows the result to this type.
    return (FragmentTwitchVideoDetailBinding)bind(component, view, R.layout.fragment_twitch_video_detail);
  }
}
