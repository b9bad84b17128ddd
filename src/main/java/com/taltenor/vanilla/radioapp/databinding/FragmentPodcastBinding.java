/*
 * Abstract binding for the fragment_podcast layout. It exposes eight final references, seven of
 * them views and one an included loading-state binding. It also holds six bindable variables: two
 * Resource values, a String, two Boolean flags and a RetryCallback. Each variable has an abstract
 * setter left to the concrete subclass and a getter that reads the protected field directly.
 * Instances come from the inflate overloads or from bind on an existing root, and overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentPodcastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPodcastList;

  @NonNull
  public final LinearLayout llCategory;

  /**
   * Binding of an included loading-state layout rather than a view, so its widgets are reached
   * through this object.
   */
  @NonNull
  public final LoadingStateBinding loading;

  @NonNull
  public final RecyclerView podcastList;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView tvNoPodcastResult;

  @NonNull
  public final TextView tvPodcastFeedTitle;

  @NonNull
  public final TextView tvSeeMoreCategory;

  /**
   * Declared as a String here even though the other podcast lists pair it with a separate
   * Resource, so the text and the load state are set independently.
   */
  @Bindable
  protected String mPodcastfeeds;

  /**
   * Raw Resource with no type argument, so getPodcastFeedsRS gives callers no compile-time element
   * type.
   */
  @Bindable
  protected Resource mPodcastFeedsRS;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Stores the callback object only; whether and when it is invoked depends on the concrete
   * subclass and the layout.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Kept apart from mPodcastFeedsRS, so the categories and the feeds can each be in a different
   * load state at the same time.
   */
  @Bindable
  protected Resource mPodcastCategoryRS;

  protected FragmentPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPodcastList, LinearLayout llCategory, LoadingStateBinding loading,
      RecyclerView podcastList, RecyclerView rvCategories, TextView tvNoPodcastResult,
      TextView tvPodcastFeedTitle, TextView tvSeeMoreCategory) {
    // The base constructor must run before any field assignment, and each reference is then fixed
    // for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clPodcastList = clPodcastList;
    this.llCategory = llCategory;
    this.loading = loading;
    this.podcastList = podcastList;
    this.rvCategories = rvCategories;
    this.tvNoPodcastResult = tvNoPodcastResult;
    this.tvPodcastFeedTitle = tvPodcastFeedTitle;
    this.tvSeeMoreCategory = tvSeeMoreCategory;
  }

  /**
   * All six setters are abstract, so this class never writes the bindable fields itself and the
   * concrete subclass owns how each change reaches the views.
   */
  public abstract void setPodcastfeeds(@Nullable String podcastfeeds);

  public abstract void setPodcastFeedsRS(@Nullable Resource podcastFeedsRS);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setPodcastCategoryRS(@Nullable Resource podcastCategoryRS);

  /**
   * Each getter returns whatever the subclass last stored, or null if nothing has been set yet.
   */
  @Nullable
  public String getPodcastfeeds() {
    return mPodcastfeeds;
  }

  @Nullable
  public Resource getPodcastFeedsRS() {
    return mPodcastFeedsRS;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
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
  public Resource getPodcastCategoryRS() {
    return mPodcastCategoryRS;
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload; attachToRoot decides
    // whether the inflated root is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path for this class: inflateInternal inflates fragment_podcast and returns
    // its binding cast to FragmentPodcastBinding.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated tree stands alone until a caller
    // attaches it.
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, null, false, component);
  }

  public static FragmentPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view's layout to this type, so the view must be a
    // fragment_podcast root.
    return (FragmentPodcastBinding)bind(component, view, R.layout.fragment_podcast);
  }
}
