/*
 * Abstract binding for the fragment_events_by_month layout. It holds the event container, the
 * empty-state text and the swipe-refresh views, plus four bindable variables: a retry callback, a
 * loader flag, a dark-theme flag and an events resource. Subclasses implement the setters, and the
 * getters just return the stored fields, each null until set. The static inflate and bind entry
 * points all resolve to the library's inflateInternal or bind with this layout id, and the short
 * forms supply DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentEventsByMonthBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout eventLayouts;

  @NonNull
  public final TextView noMonthEventFound;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected Resource mEventsResource;

  /**
   * Views arrive already located by the subclass and are stored in final fields, so they cannot be
   * swapped after construction.
   */
  protected FragmentEventsByMonthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout eventLayouts, TextView noMonthEventFound, SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventLayouts = eventLayouts;
    this.noMonthEventFound = noMonthEventFound;
    this.swipeContainer = swipeContainer;
  }

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setEventsResource(@Nullable Resource eventsResource);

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
  public Resource getEventsResource() {
    return mEventsResource;
  }

  @NonNull
  public static FragmentEventsByMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the app-wide default component so callers need not supply one, and forwards root and
    // attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_by_month, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsByMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsByMonthBinding>inflateInternal(inflater, R.layout.fragment_events_by_month, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEventsByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached: this path reaches inflateInternal with a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_events_by_month, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEventsByMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEventsByMonthBinding>inflateInternal(inflater, R.layout.fragment_events_by_month, null, false, component);
  }

  public static FragmentEventsByMonthBinding bind(@NonNull View view) {
    // Wraps an already inflated view, which must come from fragment_events_by_month, since the
    // two-argument bind passes that layout id and casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEventsByMonthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires that the base lookup for this layout id yields a
    // FragmentEventsByMonthBinding.
    return (FragmentEventsByMonthBinding)bind(component, view, R.layout.fragment_events_by_month);
  }
}
