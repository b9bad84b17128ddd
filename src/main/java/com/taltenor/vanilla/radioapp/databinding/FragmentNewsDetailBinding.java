/*
 * Abstract binding for the news detail layout. It holds final references to ten views or
 * included-layout bindings, supplied once by the constructor, and eight bindable values with
 * getters and abstract setters. Instances come from the static inflate overloads, which inflate
 * R.layout.fragment_news_detail, or from bind, which attaches to an already inflated view. Both
 * fall back to DataBindingUtil's default component when none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.NewsDetail;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView galleryFeedView;

  /**
   * Not a View but the binding of an included layout, so its own views are reached through it.
   */
  @NonNull
  public final LoadingAccountBinding includeLoading;

  @NonNull
  public final LinearLayout listenLiveLayout;

  @NonNull
  public final TextView navigationGalleryListFragment;

  @NonNull
  public final TextView navigationVideoListFragment;

  @NonNull
  public final NestedScrollView nestedScrollViewWithWebView;

  /**
   * Also an included layout's binding, and relatedPostLayout.getRoot() gives its root view.
   */
  @NonNull
  public final CategoryNewsDetailListBinding relatedPostLayout;

  @NonNull
  public final RecyclerView videoFeedView;

  @NonNull
  public final WebView webView;

  /**
   * Boxed Booleans can be null, and these fields stay null until a subclass's setter assigns them,
   * since nothing here writes them.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected Boolean mVideoFeed;

  @Bindable
  protected String mRelatedPostLayoutTemplate;

  /**
   * Raw Resource type, so the element type of the wrapped data is not checked at compile time.
   */
  @Bindable
  protected Resource mNewsDetailResource;

  @Bindable
  protected Boolean mGalleryFeed;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected NewsDetail mNewsDetail;

  /**
   * Arguments are positional: passing two same-typed views (the two LinearLayouts, the
   * RecyclerViews or the TextViews) in swapped order would compile but bind the wrong fields.
   */
  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, RecyclerView galleryFeedView, LoadingAccountBinding includeLoading,
      LinearLayout listenLiveLayout, TextView navigationGalleryListFragment,
      TextView navigationVideoListFragment, NestedScrollView nestedScrollViewWithWebView,
      CategoryNewsDetailListBinding relatedPostLayout, RecyclerView videoFeedView,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.galleryFeedView = galleryFeedView;
    this.includeLoading = includeLoading;
    this.listenLiveLayout = listenLiveLayout;
    this.navigationGalleryListFragment = navigationGalleryListFragment;
    this.navigationVideoListFragment = navigationVideoListFragment;
    this.nestedScrollViewWithWebView = nestedScrollViewWithWebView;
    this.relatedPostLayout = relatedPostLayout;
    this.videoFeedView = videoFeedView;
    this.webView = webView;
  }

  /**
   * Setters are abstract, while the getters below simply return the protected fields.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setVideoFeed(@Nullable Boolean videoFeed);

  public abstract void setRelatedPostLayoutTemplate(@Nullable String relatedPostLayoutTemplate);

  public abstract void setNewsDetailResource(@Nullable Resource newsDetailResource);

  public abstract void setGalleryFeed(@Nullable Boolean galleryFeed);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setNewsDetail(@Nullable NewsDetail newsDetail);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Boolean getVideoFeed() {
    return mVideoFeed;
  }

  @Nullable
  public String getRelatedPostLayoutTemplate() {
    return mRelatedPostLayoutTemplate;
  }

  @Nullable
  public Resource getNewsDetailResource() {
    return mNewsDetailResource;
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

  @Nullable
  public NewsDetail getNewsDetail() {
    return mNewsDetail;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, the global one set through
    // DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_news_detail into root, attaching only if attachToRoot is
    // true, and returns the binding created for the inflated view.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned detached, and no parent
    // supplies layout parameters for its root.
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  /**
   * Binds an existing view with the default component instead of inflating a new one.
   */
  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for fragment_news_detail on view, and the cast assumes
    // the returned object is of this type.
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
