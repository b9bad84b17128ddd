/*
 * Abstract binding for the no_search_result layout. It exposes the layout's message TextView and
 * container LinearLayout and holds the query text, a dark-theme flag and a visibility flag, all
 * nullable, for the subclass to bind. The inflate and bind helpers resolve DataBindingUtil's
 * default component when none is given, then delegate to ViewDataBinding with
 * R.layout.no_search_result.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public abstract class NoSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView noSchoolSearchFound;

  @NonNull
  public final LinearLayout schoolNotFoundLayout;

  @Bindable
  protected String mQueryText;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * The flag is boxed, so it can be null, and null stays distinct from false until a value is set.
   */
  @Bindable
  protected Boolean mNoSearchVisible;

  protected NoSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noSchoolSearchFound, LinearLayout schoolNotFoundLayout) {
    // Both views are final, fixed to this instance's layout once the superclass constructor
    // returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.noSchoolSearchFound = noSchoolSearchFound;
    this.schoolNotFoundLayout = schoolNotFoundLayout;
  }

  public abstract void setQueryText(@Nullable String queryText);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setNoSearchVisible(@Nullable Boolean noSearchVisible);

  @Nullable
  public String getQueryText() {
    return mQueryText;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Boolean getNoSearchVisible() {
    return mNoSearchVisible;
  }

  @NonNull
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot false, the caller must add the view to root
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_search_result, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created while inflating no_search_result under the given parent.
    return ViewDataBinding.<NoSearchResultBinding>inflateInternal(inflater, R.layout.no_search_result, root, attachToRoot, component);
  }

  @NonNull
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_search_result, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NoSearchResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no layout params from a root are applied.
    return ViewDataBinding.<NoSearchResultBinding>inflateInternal(inflater, R.layout.no_search_result, null, false, component);
  }

  public static NoSearchResultBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NoSearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a no_search_result view; the cast relies on the layout
    // id matching this class.
    return (NoSearchResultBinding)bind(component, view, R.layout.no_search_result);
  }
}
