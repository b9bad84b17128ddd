/*
 * Holds the typed views and bindable variables for R.layout.fragment_sports, laid out like the
 * schools binding with the same kinds of fields: a search view, a list, a not-found text and an
 * included no-result layout. Callers create it with inflate, which builds the views, or bind,
 * which attaches to an existing root, and then set the six variables through abstract setters a
 * subclass implements. The constructor stores the seven views, and the getters return the
 * protected fields unchanged.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentSportsBinding extends ViewDataBinding {
  /**
   * The seven final view fields are set once in the constructor and are non-null for the life of
   * the binding.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * A nested binding for an included layout, so its views are reached through it rather than as
   * plain Views.
   */
  @NonNull
  public final NoSearchResultBinding noSearchResultFound;

  @NonNull
  public final SearchView searchSports;

  @NonNull
  public final RecyclerView sportList;

  @NonNull
  public final NestedScrollView sportsNestedScoll;

  @NonNull
  public final TextView sportsNotFound;

  /**
   * Typed as LinearLayout here, while some other bindings use a SwipeRefreshLayout under the same
   * name, so shared code cannot assume one type.
   */
  @NonNull
  public final LinearLayout swipeContainer;

  /**
   * Protected so the implementing subclass can write them; being boxed types, each variable may
   * hold null.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected Boolean mNoSearchVisible;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected String mQueryText;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Resource mSportFeedResource;

  /**
   * _localFieldCount lets the base class size its observable-field listener table. The views are
   * passed in the order they are assigned below.
   */
  protected FragmentSportsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, NoSearchResultBinding noSearchResultFound, SearchView searchSports,
      RecyclerView sportList, NestedScrollView sportsNestedScoll, TextView sportsNotFound,
      LinearLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.noSearchResultFound = noSearchResultFound;
    this.searchSports = searchSports;
    this.sportList = sportList;
    this.sportsNestedScoll = sportsNestedScoll;
    this.sportsNotFound = sportsNotFound;
    this.swipeContainer = swipeContainer;
  }

  /**
   * All six setters are abstract and nullable; the subclass decides how each value updates the
   * views.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setNoSearchVisible(@Nullable Boolean noSearchVisible);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setQueryText(@Nullable String queryText);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setSportFeedResource(@Nullable Resource sportFeedResource);

  /**
   * Reads the field directly, so it gives null before any value has been stored.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Boolean getNoSearchVisible() {
    return mNoSearchVisible;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public String getQueryText() {
    return mQueryText;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Resource getSportFeedResource() {
    return mSportFeedResource;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), which is null when none is registered. With
   * attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sports, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_sports and returns its binding, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentSportsBinding>inflateInternal(inflater, R.layout.fragment_sports, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets container layout parameters only once the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_sports, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSportsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSportsBinding>inflateInternal(inflater, R.layout.fragment_sports, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from fragment_sports; it creates no views.
   */
  public static FragmentSportsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSportsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from the fragment_sports layout id, and the cast assumes
    // that lookup returns this class.
    return (FragmentSportsBinding)bind(component, view, R.layout.fragment_sports);
  }
}
