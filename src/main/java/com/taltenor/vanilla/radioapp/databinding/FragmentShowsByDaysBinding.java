/*
 * Gives typed access to the four views of R.layout.fragment_shows_by_days and holds four bindable
 * variables: a retry callback, a Resource and two Boolean flags. A caller gets the binding from
 * inflate, which creates the views, or bind, which attaches to an existing root. The constructor
 * fixes the views in final fields. Values are written through abstract setters implemented by a
 * subclass and read back unchanged through the getters.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public abstract class FragmentShowsByDaysBinding extends ViewDataBinding {
  /**
   * The four view fields are assigned only in the constructor, so they always point to the views
   * of this one inflated layout.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final RecyclerView showList;

  /**
   * A NestedScrollView field alongside the RecyclerView field; the RecyclerView's scrolling
   * behaviour inside it is configured outside this class.
   */
  @NonNull
  public final NestedScrollView showListNestedScroll;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Protected so the implementing subclass can store values; each is a reference type, so null is
   * a valid state.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Resource mShowFeedResource;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * _localFieldCount is passed up to size the base class's observable-field listener table. The
   * four views must be supplied in the order they are assigned.
   */
  protected FragmentShowsByDaysBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemLayout, RecyclerView showList, NestedScrollView showListNestedScroll,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemLayout = itemLayout;
    this.showList = showList;
    this.showListNestedScroll = showListNestedScroll;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Abstract setters, one per variable, all accepting null; the subclass decides how each reaches
   * the views.
   */
  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowFeedResource(@Nullable Resource showFeedResource);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  /**
   * Each getter returns its field directly, so an unset variable reads as null.
   */
  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Resource getShowFeedResource() {
    return mShowFeedResource;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent(), which is null unless a default was registered.
   * attachToRoot decides whether the view is added to root or only takes its layout parameters.
   */
  @NonNull
  public static FragmentShowsByDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shows_by_days, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowsByDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shows_by_days and returns the matching binding
    // without a cast.
    return ViewDataBinding.<FragmentShowsByDaysBinding>inflateInternal(inflater, R.layout.fragment_shows_by_days, root, attachToRoot, component);
  }

  /**
   * Uses a null parent, so the caller must add the returned root view to a container.
   */
  @NonNull
  public static FragmentShowsByDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shows_by_days, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowsByDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowsByDaysBinding>inflateInternal(inflater, R.layout.fragment_shows_by_days, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_shows_by_days instead of inflating a new one.
   */
  public static FragmentShowsByDaysBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShowsByDaysBinding bind(@NonNull View view, @Nullable Object component) {
    // Lookup is by the fragment_shows_by_days layout id; the cast relies on it producing this
    // binding type.
    return (FragmentShowsByDaysBinding)bind(component, view, R.layout.fragment_shows_by_days);
  }
}
