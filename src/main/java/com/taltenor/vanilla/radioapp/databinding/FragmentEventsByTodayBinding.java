/*
 * Abstract binding for the fragment_events_by_today layout. It keeps the empty-state text, swipe
 * container, title and list views, and four bindable variables for dark theme, an events resource,
 * a retry callback and a loader flag. Setters are left to subclasses, while getters hand back the
 * last stored value or null. Each static factory funnels into inflateInternal or bind with this
 * layout id, and the overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public abstract class FragmentEventsByTodayBinding extends ViewDataBinding {
  @NonNull
  public final TextView noTodayEventFound;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView titleToday;

  @NonNull
  public final RecyclerView todayList;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected Resource mEventsResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Subclasses must pass the four views in the order noTodayEventFound, swipeContainer,
   * titleToday, todayList; the two TextViews share a type, so swapping them would compile without
   * error.
   */
  protected FragmentEventsByTodayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noTodayEventFound, SwipeRefreshLayout swipeContainer, TextView titleToday,
      RecyclerView todayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noTodayEventFound = noTodayEventFound;
    this.swipeContainer = swipeContainer;
    this.titleToday = titleToday;
    this.todayList = todayList;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setEventsResource(@Nullable Resource eventsResource);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Resource getEventsResource() {
    return mEventsResource;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentEventsByTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut that behaves like the four-argument form, which is marked
    // deprecated in favour of DataBindingUtil.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_by_today, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsByTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsByTodayBinding>inflateInternal(inflater, R.layout.fragment_events_by_today, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsByTodayBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, so the root view's layout parameters
    // from a container are not applied and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_by_today, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsByTodayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsByTodayBinding>inflateInternal(inflater, R.layout.fragment_events_by_today, null, false, component);
  }

  public static FragmentEventsByTodayBinding bind(@NonNull View view) {
    // Binds to an existing view; the two-argument overload supplies fragment_events_by_today as
    // the expected layout and casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEventsByTodayBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEventsByTodayBinding)bind(component, view, R.layout.fragment_events_by_today);
  }
}
