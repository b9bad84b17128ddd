/*
 * Abstract binding for the fragment_podcast_detail layout. It exposes fourteen final references:
 * image, text, web, list and scrolling views, a refresh container, and an included loading-state
 * binding. It holds five bindable variables: a PodcastDetail, a Resource, two Boolean flags and a
 * RetryCallback. Abstract setters leave storage and view updates to the concrete subclass, and the
 * getters return the protected fields as stored. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal, and bind wraps an existing root. Overloads without a component
 * parameter delegate with DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.PodcastDetail;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentPodcastDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CardView cvImage;

  @NonNull
  public final ImageView galImage;

  @NonNull
  public final TextView galTitle;

  /**
   * Binding of an included loading-state layout, not a view; its own views are reached through
   * this object.
   */
  @NonNull
  public final LoadingStateBinding loading;

  @NonNull
  public final RecyclerView podcastList;

  @NonNull
  public final ImageView podcastSocial;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView readMoreDesc;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Field name kept as spelled, since the layout's view id produces it and renaming it here alone
   * would not match.
   */
  @NonNull
  public final TextView subsciber;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * A WebView separate from readMoreDesc, so the description can be shown either as rendered web
   * content or as plain text.
   */
  @NonNull
  public final WebView webViewDesc;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Unlike the String field of the same name in the list and feed bindings, this one holds a
   * PodcastDetail object.
   */
  @Bindable
  protected PodcastDetail mPodcastfeeds;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Raw Resource with no type argument; it is stored independently of mPodcastfeeds, so the load
   * state and the detail object can change separately.
   */
  @Bindable
  protected Resource mPodcastFeedResource;

  protected FragmentPodcastDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, ConstraintLayout constraintLayout, CardView cvImage,
      ImageView galImage, TextView galTitle, LoadingStateBinding loading, RecyclerView podcastList,
      ImageView podcastSocial, ProgressBar progressBar, TextView readMoreDesc,
      NestedScrollView scrollView, TextView subsciber, SwipeRefreshLayout swipeContainer,
      WebView webViewDesc) {
    // The base constructor runs first; each of the fourteen references is then assigned exactly
    // once and stays final.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.constraintLayout = constraintLayout;
    this.cvImage = cvImage;
    this.galImage = galImage;
    this.galTitle = galTitle;
    this.loading = loading;
    this.podcastList = podcastList;
    this.podcastSocial = podcastSocial;
    this.progressBar = progressBar;
    this.readMoreDesc = readMoreDesc;
    this.scrollView = scrollView;
    this.subsciber = subsciber;
    this.swipeContainer = swipeContainer;
    this.webViewDesc = webViewDesc;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  /**
   * Abstract like the other setters, so any null handling for the detail object lives in the
   * concrete subclass.
   */
  public abstract void setPodcastfeeds(@Nullable PodcastDetail podcastfeeds);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setPodcastFeedResource(@Nullable Resource podcastFeedResource);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  /**
   * Returns the last stored PodcastDetail, or null before any is set.
   */
  @Nullable
  public PodcastDetail getPodcastfeeds() {
    return mPodcastfeeds;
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
  public Resource getPodcastFeedResource() {
    return mPodcastFeedResource;
  }

  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component; attachToRoot controls whether the inflated root is added to root
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path of this class ends here, building fragment_podcast_detail.
    return ViewDataBinding.<FragmentPodcastDetailBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<FragmentPodcastDetailBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail, null, false, component);
  }

  public static FragmentPodcastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPodcastDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_podcast_detail layout.
    return (FragmentPodcastDetailBinding)bind(component, view, R.layout.fragment_podcast_detail);
  }
}
