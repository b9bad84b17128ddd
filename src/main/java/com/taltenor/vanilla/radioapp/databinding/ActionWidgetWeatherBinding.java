/*
 * Gives typed access to the views of the action_widget_weather layout. These are the weather
 * detail group, a location-availability group with its icon and message, a progress bar, and the
 * day, temperature, condition and high/low texts. Five bindable values feed it: isDarkTheme, a
 * daily and an hourly WeatherFeed entry, a message and a city name. Their setters are abstract,
 * and each getter returns the stored field, which is null until set. The inflate and bind
 * overloads tie instances to R.layout.action_widget_weather, and the component-free forms pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed;

public abstract class ActionWidgetWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout homeWidgetLayout;

  @NonNull
  public final AppCompatImageView ivLocationIcon;

  @NonNull
  public final AppCompatImageView ivWidgetIcon;

  @NonNull
  public final LinearLayout llLocationWidgetAvailability;

  @NonNull
  public final LinearLayoutCompat llWidgetWeatherDetail;

  @NonNull
  public final ProgressBar pbWeatherWidget;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvWeatherCondition;

  @NonNull
  public final TextView tvWeatherHighLow;

  /**
   * isDarkTheme is a boxed Boolean, so null, true and false are all possible stored values.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected WeatherFeed.Data.Daily mFeedItemDaily;

  @Bindable
  protected WeatherFeed.Data.Hourly mFeedItemHourly;

  @Bindable
  protected String mMessage;

  @Bindable
  protected String mCityName;

  /**
   * Receives the eleven view references in declaration order and keeps them in the public final
   * fields; nothing here sets the bindable values.
   */
  protected ActionWidgetWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout homeWidgetLayout, AppCompatImageView ivLocationIcon,
      AppCompatImageView ivWidgetIcon, LinearLayout llLocationWidgetAvailability,
      LinearLayoutCompat llWidgetWeatherDetail, ProgressBar pbWeatherWidget, TextView tvDay,
      TextView tvMessage, TextView tvTemperature, TextView tvWeatherCondition,
      TextView tvWeatherHighLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeWidgetLayout = homeWidgetLayout;
    this.ivLocationIcon = ivLocationIcon;
    this.ivWidgetIcon = ivWidgetIcon;
    this.llLocationWidgetAvailability = llLocationWidgetAvailability;
    this.llWidgetWeatherDetail = llWidgetWeatherDetail;
    this.pbWeatherWidget = pbWeatherWidget;
    this.tvDay = tvDay;
    this.tvMessage = tvMessage;
    this.tvTemperature = tvTemperature;
    this.tvWeatherCondition = tvWeatherCondition;
    this.tvWeatherHighLow = tvWeatherHighLow;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  /**
   * Daily and hourly entries are two independent variables, each with its own abstract setter, so
   * a caller updates them one at a time.
   */
  public abstract void setFeedItemDaily(@Nullable WeatherFeed.Data.Daily feedItemDaily);

  public abstract void setFeedItemHourly(@Nullable WeatherFeed.Data.Hourly feedItemHourly);

  /**
   * message and cityName are plain strings with no default, so getMessage and getCityName return
   * null before the first set.
   */
  public abstract void setMessage(@Nullable String message);

  public abstract void setCityName(@Nullable String cityName);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public WeatherFeed.Data.Daily getFeedItemDaily() {
    return mFeedItemDaily;
  }

  @Nullable
  public WeatherFeed.Data.Hourly getFeedItemHourly() {
    return mFeedItemHourly;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public String getCityName() {
    return mCityName;
  }

  @NonNull
  public static ActionWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_widget_weather, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.action_widget_weather into root and returns the binding for the new view,
    // attaching it only when attachToRoot is true.
    return ViewDataBinding.<ActionWidgetWeatherBinding>inflateInternal(inflater, R.layout.action_widget_weather, root, attachToRoot, component);
  }

  @NonNull
  public static ActionWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_widget_weather, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionWidgetWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller places getRoot() in a container.
    return ViewDataBinding.<ActionWidgetWeatherBinding>inflateInternal(inflater, R.layout.action_widget_weather, null, false, component);
  }

  public static ActionWidgetWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionWidgetWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view that already exists; the cast assumes the view was inflated
    // from R.layout.action_widget_weather.
    return (ActionWidgetWeatherBinding)bind(component, view, R.layout.action_widget_weather);
  }
}
