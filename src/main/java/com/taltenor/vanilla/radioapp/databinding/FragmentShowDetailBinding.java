/*
 * Wraps the views of R.layout.fragment_show_detail and eight bindable variables. These include a
 * ShowFeedDetail, a Resource, a retry callback and several Boolean flags named after news, video
 * and gallery feeds. Creation runs through inflate, which builds the views, or bind, which wraps
 * an existing root. The constructor stores the sixteen views the base class found, among them
 * three RecyclerViews, a SwipeRefreshLayout and a WebView. Values enter through the abstract
 * setters that a subclass implements, and the getters return the stored fields directly.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;
import com.taltenor.vanilla.radioapp.vo.ShowFeedDetail;

public abstract class FragmentShowDetailBinding extends ViewDataBinding {
  /**
   * The sixteen final view references are fixed in the constructor and never change, so code
   * holding this binding always addresses the same view instances.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ImageView djImage;

  @NonNull
  public final TextView djName;

  /**
   * One of three separate RecyclerViews in this layout. Each needs its own adapter, and setting
   * one has no effect on the other two.
   */
  @NonNull
  public final RecyclerView galleryFeedView;

  @NonNull
  public final LinearLayout listenLiveLayout;

  @NonNull
  public final LinearLayout loadingView;

  /**
   * The three navigation fields are TextViews, not buttons, so any click handling must be attached
   * to them by calling code or layout expressions.
   */
  @NonNull
  public final TextView navigationGalleryListFragment;

  @NonNull
  public final TextView navigationNewsListFragment;

  @NonNull
  public final TextView navigationVideoListFragment;

  @NonNull
  public final RecyclerView newsFeedView;

  @NonNull
  public final TextView readMoreDesc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView showSocial;

  /**
   * Typed as SwipeRefreshLayout here, while the schools and sports bindings use a LinearLayout
   * under the same field name. Code shared across these bindings cannot rely on one type.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final RecyclerView videoFeedView;

  /**
   * Kept with its WebView type so content can be loaded into it directly through this field.
   */
  @NonNull
  public final WebView webViewDesc;

  /**
   * The only variable with a specific model type; the rest are Boolean, Resource or RetryCallback.
   * All are protected so the implementing subclass can write them.
   */
  @Bindable
  protected ShowFeedDetail mShowFeed;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * The three feed flags are boxed Booleans, so null is a possible state as well as true and
   * false, and callers reading them through the getters must handle it.
   */
  @Bindable
  protected Boolean mNewsFeed;

  @Bindable
  protected Boolean mVideoFeed;

  @Bindable
  protected Resource mShowFeedDetailResource;

  @Bindable
  protected Boolean mGalleryFeed;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * _localFieldCount is handed to the base class to size its observable-field listener table. The
   * remaining sixteen arguments must arrive in exactly the order the fields are assigned below.
   */
  protected FragmentShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, ImageView djImage, TextView djName, RecyclerView galleryFeedView,
      LinearLayout listenLiveLayout, LinearLayout loadingView,
      TextView navigationGalleryListFragment, TextView navigationNewsListFragment,
      TextView navigationVideoListFragment, RecyclerView newsFeedView, TextView readMoreDesc,
      NestedScrollView scrollView, TextView showSocial, SwipeRefreshLayout swipeContainer,
      RecyclerView videoFeedView, WebView webViewDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.djImage = djImage;
    this.djName = djName;
    this.galleryFeedView = galleryFeedView;
    this.listenLiveLayout = listenLiveLayout;
    this.loadingView = loadingView;
    this.navigationGalleryListFragment = navigationGalleryListFragment;
    this.navigationNewsListFragment = navigationNewsListFragment;
    this.navigationVideoListFragment = navigationVideoListFragment;
    this.newsFeedView = newsFeedView;
    this.readMoreDesc = readMoreDesc;
    this.scrollView = scrollView;
    this.showSocial = showSocial;
    this.swipeContainer = swipeContainer;
    this.videoFeedView = videoFeedView;
    this.webViewDesc = webViewDesc;
  }

  /**
   * Abstract, as are the other seven setters; the subclass decides what each change does to the
   * views. All accept null.
   */
  public abstract void setShowFeed(@Nullable ShowFeedDetail showFeed);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setNewsFeed(@Nullable Boolean newsFeed);

  public abstract void setVideoFeed(@Nullable Boolean videoFeed);

  public abstract void setShowFeedDetailResource(@Nullable Resource showFeedDetailResource);

  public abstract void setGalleryFeed(@Nullable Boolean galleryFeed);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  /**
   * Returns the field directly, giving null if no ShowFeedDetail has been stored yet.
   */
  @Nullable
  public ShowFeedDetail getShowFeed() {
    return mShowFeed;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  /**
   * Like the other getters, a direct read with no defaulting, so a never-set flag comes back as
   * null rather than false.
   */
  @Nullable
  public Boolean getNewsFeed() {
    return mNewsFeed;
  }

  @Nullable
  public Boolean getVideoFeed() {
    return mVideoFeed;
  }

  @Nullable
  public Resource getShowFeedDetailResource() {
    return mShowFeedDetailResource;
  }

  @Nullable
  public Boolean getGalleryFeed() {
    return mGalleryFeed;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent() as the component, null when none is registered.
   * With attachToRoot false, root only provides layout parameters and the caller adds the view.
   */
  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_show_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_show_detail and returns its binding; the explicit
    // type argument avoids a cast at the call site.
    return ViewDataBinding.<FragmentShowDetailBinding>inflateInternal(inflater, R.layout.fragment_show_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root has no container layout parameters until it is
   * attached somewhere.
   */
  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_show_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowDetailBinding>inflateInternal(inflater, R.layout.fragment_show_detail, null, false, component);
  }

  /**
   * Binds to a view tree already inflated from fragment_show_detail instead of creating one.
   */
  public static FragmentShowDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the fragment_show_detail layout id, and the cast assumes it
    // returns this binding class.
    return (FragmentShowDetailBinding)bind(component, view, R.layout.fragment_show_detail);
  }
}
