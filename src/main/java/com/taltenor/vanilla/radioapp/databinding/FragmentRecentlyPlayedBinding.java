/*
 * Abstract binding for the fragment_recently_played layout. It exposes a banner layout, a main
 * constraint layout, an included error-message binding, the recently played list and its swipe
 * refresh container. The only variable is the nullable isDarkTheme, set through the abstract
 * setter that a concrete binding provides. Instances are created by the inflate overloads, which
 * use DataBindingUtil's default component when none is passed, or by bind on an inflated view.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentRecentlyPlayedBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * Nested binding for the included error layout, so its views are reached through this field
   * rather than directly.
   */
  @NonNull
  public final FragmentErrorMessageBinding includeErrorMessage;

  @NonNull
  public final RecyclerView recenltyPlayedList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Only variable of this layout; null until the setter is called.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Fields are assigned in parameter order; a subclass must pass the views in exactly this
   * sequence.
   */
  protected FragmentRecentlyPlayedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, ConstraintLayout clMain,
      FragmentErrorMessageBinding includeErrorMessage, RecyclerView recenltyPlayedList,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.clMain = clMain;
    this.includeErrorMessage = includeErrorMessage;
    this.recenltyPlayedList = recenltyPlayedList;
    this.swipeContainer = swipeContainer;
  }

  /**
   * The concrete binding stores the value and schedules a rebind; getIsDarkTheme returns null
   * until this is called.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @NonNull
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recently_played, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root; the one-argument form instead reaches inflateInternal with no parent.
    return ViewDataBinding.<FragmentRecentlyPlayedBinding>inflateInternal(inflater, R.layout.fragment_recently_played, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recently_played, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecentlyPlayedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecentlyPlayedBinding>inflateInternal(inflater, R.layout.fragment_recently_played, null, false, component);
  }

  public static FragmentRecentlyPlayedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRecentlyPlayedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against fragment_recently_played and casts it to this type.
    return (FragmentRecentlyPlayedBinding)bind(component, view, R.layout.fragment_recently_played);
  }
}
