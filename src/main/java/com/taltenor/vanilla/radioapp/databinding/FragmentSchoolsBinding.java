/*
 * Holds the typed view references and bindable variables for the R.layout.fragment_schools layout.
 * The static inflate and bind factories either create the view hierarchy or attach to an existing
 * one, and the constructor stores each view the base class located. A concrete subclass supplies
 * the abstract setters. Callers obtain a binding first and then set variables such as the retry
 * callback or query text. The getters hand back whatever the protected fields currently hold,
 * which is null until something writes them.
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

public abstract class FragmentSchoolsBinding extends ViewDataBinding {
  /**
   * The seven final view fields are assigned once in the constructor and marked non-null, so
   * callers can use them without checks for the life of the binding.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * Typed as a nested binding rather than a View, so the included layout's own views and variables
   * are reached through this object.
   */
  @NonNull
  public final NoSearchResultBinding noSearchResultFound;

  @NonNull
  public final RecyclerView schoolList;

  @NonNull
  public final TextView schoolNotFound;

  @NonNull
  public final NestedScrollView schoolsNestedScoll;

  @NonNull
  public final SearchView searchSchools;

  @NonNull
  public final LinearLayout swipeContainer;

  /**
   * The bindable variables are protected so the subclass implementing the setters can write them.
   * Being boxed Boolean, String or object types, each can be null, which is a separate state from
   * false or empty.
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
  protected Resource mSchoolFeedResource;

  /**
   * _localFieldCount is passed to the base class, which uses it to size its table of
   * observable-field listeners. The views arrive already found in the inflated hierarchy, in the
   * order of the parameter list.
   */
  protected FragmentSchoolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, NoSearchResultBinding noSearchResultFound, RecyclerView schoolList,
      TextView schoolNotFound, NestedScrollView schoolsNestedScoll, SearchView searchSchools,
      LinearLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.noSearchResultFound = noSearchResultFound;
    this.schoolList = schoolList;
    this.schoolNotFound = schoolNotFound;
    this.schoolsNestedScoll = schoolsNestedScoll;
    this.searchSchools = searchSchools;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Abstract, so the layout-specific subclass decides how the value reaches the views. All six
   * setters accept null.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setNoSearchVisible(@Nullable Boolean noSearchVisible);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setQueryText(@Nullable String queryText);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setSchoolFeedResource(@Nullable Resource schoolFeedResource);

  /**
   * Returns the field as it stands, so it reads null before any setter has stored a value.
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
  public Resource getSchoolFeedResource() {
    return mSchoolFeedResource;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), which is null unless the app registered a
   * default component. With attachToRoot true the new view is added to root; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_schools, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_schools and returns the binding attached to it.
    // The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<FragmentSchoolsBinding>inflateInternal(inflater, R.layout.fragment_schools, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so the root view gets no layout parameters from a container until it is later
   * added to one.
   */
  @NonNull
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_schools, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolsBinding>inflateInternal(inflater, R.layout.fragment_schools, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_schools layout. It builds a
   * binding over that existing hierarchy instead of creating new views.
   */
  public static FragmentSchoolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSchoolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast relies on it returning this
    // layout's binding type.
    return (FragmentSchoolsBinding)bind(component, view, R.layout.fragment_schools);
  }
}
