/*
 * Abstract binding for the fragment_podcast_category layout, with three final view references and
 * five bindable variables: a RetryCallback, two Boolean flags, a String and a Resource. The
 * concrete subclass implements each abstract setter, and each getter returns the protected field
 * it matches. Static inflate overloads inflate the layout through ViewDataBinding.inflateInternal,
 * and bind wraps a root view that already exists. Every overload without a component parameter
 * substitutes DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class FragmentPodcastCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView podcastCategoryList;

  /**
   * Final reference to the swipe-to-refresh container. Its refresh listener and spinner state are
   * set from outside this class.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Kept only as a reference; this class never calls it, so any retry behaviour depends on the
   * concrete subclass and the layout.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * The text form of the category data, declared separately from mPodcastCategoryResource so each
   * can be set on its own.
   */
  @Bindable
  protected String mPodcastCategories;

  /**
   * Raw Resource with no type argument; callers reading it through the getter must cast any
   * payload themselves.
   */
  @Bindable
  protected Resource mPodcastCategoryResource;

  protected FragmentPodcastCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, RecyclerView podcastCategoryList,
      SwipeRefreshLayout swipeContainer) {
    // Runs the base constructor before assigning the three views, which are final and never
    // replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.podcastCategoryList = podcastCategoryList;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Setters are abstract, so the only writes to the bindable fields happen in the concrete
   * subclass.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setPodcastCategories(@Nullable String podcastCategories);

  public abstract void setPodcastCategoryResource(@Nullable Resource podcastCategoryResource);

  /**
   * Getters perform no conversion, so an unset Boolean comes back as null rather than false.
   */
  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public String getPodcastCategories() {
    return mPodcastCategories;
  }

  @Nullable
  public Resource getPodcastCategoryResource() {
    return mPodcastCategoryResource;
  }

  @NonNull
  public static FragmentPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters and, when attachToRoot
    // is true, also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, passing fragment_podcast_category as the layout to build.
    return ViewDataBinding.<FragmentPodcastCategoryBinding>inflateInternal(inflater, R.layout.fragment_podcast_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view tree whose root has no
    // container layout parameters.
    return ViewDataBinding.<FragmentPodcastCategoryBinding>inflateInternal(inflater, R.layout.fragment_podcast_category, null, false, component);
  }

  public static FragmentPodcastCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPodcastCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view is the root of a fragment_podcast_category layout, because the result is
    // cast straight to this type.
    return (FragmentPodcastCategoryBinding)bind(component, view, R.layout.fragment_podcast_category);
  }
}
