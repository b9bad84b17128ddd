/*
 * Abstract binding for the news list layout, holding five final view references set once by the
 * constructor and five bindable values exposed through getters and abstract setters. The static
 * inflate overloads build it from R.layout.fragment_news_list, and bind attaches it to an existing
 * view. Overloads without a component use DataBindingUtil's default.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentNewsListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView newsList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * mNewsfeeds is a String, not a collection; only its getter and abstract setter are declared
   * here.
   */
  @Bindable
  protected String mNewsfeeds;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Raw Resource, so nothing checks the wrapped data type at compile time.
   */
  @Bindable
  protected Resource mNewsFeedResource;

  /**
   * Two LinearLayout parameters come first, so swapping bannerLayout and loadingView at a call
   * site would compile and misassign them.
   */
  protected FragmentNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, LinearLayout loadingView, RecyclerView newsList,
      ProgressBar progressBar, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.loadingView = loadingView;
    this.newsList = newsList;
    this.progressBar = progressBar;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Each setter is left to a subclass, and the getters below return the protected fields, which
   * are null until one is assigned.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setNewsfeeds(@Nullable String newsfeeds);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setNewsFeedResource(@Nullable Resource newsFeedResource);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public String getNewsfeeds() {
    return mNewsfeeds;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Resource getNewsFeedResource() {
    return mNewsFeedResource;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls through to the deprecated four-argument overload with the default component from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_news_list under root and returns the binding for the new view;
    // attachToRoot decides whether it is added to root.
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_news_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back unattached.
    return ViewDataBinding.<FragmentNewsListBinding>inflateInternal(inflater, R.layout.fragment_news_list, null, false, component);
  }

  public static FragmentNewsListBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated instead of creating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding found for fragment_news_list on view is this type.
    return (FragmentNewsListBinding)bind(component, view, R.layout.fragment_news_list);
  }
}
