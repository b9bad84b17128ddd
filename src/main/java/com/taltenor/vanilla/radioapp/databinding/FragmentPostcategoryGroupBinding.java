/*
 * Abstract binding for the fragment_postcategory_group layout. It holds four views: banner and
 * loading containers, the category group list and a progress bar. It also holds five nullable
 * variables: a retry callback, a newsfeeds string, loader and dark-theme flags, and a Resource.
 * The concrete subclass implements the setters that store these and trigger rebinding, while the
 * getters return the stored values unchanged. Instances come from the inflate overloads, which
 * fall back to DataBindingUtil's default component, or from bind on an existing view.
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

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentPostcategoryGroupBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView postCategoryGroupList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Bindable variables start null; each getter returns its field directly, so reading one before
   * its setter yields null.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected String mNewsfeeds;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Raw Resource type, so the binding carries no element type for the feed it reflects.
   */
  @Bindable
  protected Resource mNewsFeedResource;

  protected FragmentPostcategoryGroupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, LinearLayout loadingView,
      RecyclerView postCategoryGroupList, ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.loadingView = loadingView;
    this.postCategoryGroupList = postCategoryGroupList;
    this.progressBar = progressBar;
  }

  /**
   * Each setter is implemented by the concrete binding, which must mark the variable dirty and
   * request a rebind for the layout to update.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setNewsfeeds(@Nullable String newsfeeds);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setNewsFeedResource(@Nullable Resource newsFeedResource);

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
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Resource getNewsFeedResource() {
    return mNewsFeedResource;
  }

  @NonNull
  public static FragmentPostcategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the root view is added to
    // the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_postcategory_group, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostcategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostcategoryGroupBinding>inflateInternal(inflater, R.layout.fragment_postcategory_group, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostcategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_postcategory_group, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostcategoryGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the returned root view itself.
    return ViewDataBinding.<FragmentPostcategoryGroupBinding>inflateInternal(inflater, R.layout.fragment_postcategory_group, null, false, component);
  }

  public static FragmentPostcategoryGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPostcategoryGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view against fragment_postcategory_group and casts it
    // to this type.
    return (FragmentPostcategoryGroupBinding)bind(component, view, R.layout.fragment_postcategory_group);
  }
}
