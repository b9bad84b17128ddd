/*
 * Declares the binding for the weather screen layout: seventeen public view references filled once
 * by the constructor, four bindable variables read through getters, and abstract setters that the
 * subclass implements to mark state dirty and rebind. Static inflate and bind methods create or
 * attach an instance for R.layout.fragment_weather, using DataBindingUtil's default component when
 * none is passed. The view fields are final, so an instance keeps the same views for its whole
 * life.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed;

public abstract class FragmentWeatherBinding extends ViewDataBinding {
  /**
   * Views that carry ids in the layout; the subclass passes them in from fixed slots of its
   * bindings array and they are annotated NonNull.
   */
  @NonNull
  public final ConstraintLayout clDewPoint;

  @NonNull
  public final ConstraintLayout clHumidity;

  @NonNull
  public final ConstraintLayout clRainChance;

  @NonNull
  public final ConstraintLayout clWeatherNarration;

  @NonNull
  public final ConstraintLayout clWindSpeed;

  @NonNull
  public final ImageView ivLocationIcon;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llBannerBig;

  @NonNull
  public final LinearLayout llLocationWidgetAvailability;

  @NonNull
  public final LinearLayout llWeatherMain;

  @NonNull
  public final ProgressBar pbWeather;

  @NonNull
  public final RecyclerView rvDailyWeather;

  @NonNull
  public final RecyclerView rvHourlyWeather;

  @NonNull
  public final SwipeRefreshLayout swlWeather;

  @NonNull
  public final TextView tvLocationSettings;

  @NonNull
  public final TextView tvWeatherNarration;

  @NonNull
  public final View vPopWindowLocation;

  /**
   * Last value given to setIsDarkTheme; the subclass unboxes null as false, which picks black
   * text.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Text the subclass writes into the one TextView whose color follows mIsDarkTheme.
   */
  @Bindable
  protected String mMessage;

  /**
   * Hourly entry whose icon and six labels fill the current-conditions views; the subclass clears
   * them when it is null.
   */
  @Bindable
  protected WeatherFeed.Data.Hourly mWeatherLiveResource;

  /**
   * Daily entry, read by the subclass only for its high/low temperature label.
   */
  @Bindable
  protected WeatherFeed.Data.Daily mWeatherDayResource;

  /**
   * _localFieldCount is the number of observed local fields; the subclass passes 0 and reacts to
   * no field changes. The views follow in field order and are assigned unchanged.
   */
  protected FragmentWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDewPoint, ConstraintLayout clHumidity, ConstraintLayout clRainChance,
      ConstraintLayout clWeatherNarration, ConstraintLayout clWindSpeed, ImageView ivLocationIcon,
      ImageView ivPlay, LinearLayout llBannerBig, LinearLayout llLocationWidgetAvailability,
      LinearLayout llWeatherMain, ProgressBar pbWeather, RecyclerView rvDailyWeather,
      RecyclerView rvHourlyWeather, SwipeRefreshLayout swlWeather, TextView tvLocationSettings,
      TextView tvWeatherNarration, View vPopWindowLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDewPoint = clDewPoint;
    this.clHumidity = clHumidity;
    this.clRainChance = clRainChance;
    this.clWeatherNarration = clWeatherNarration;
    this.clWindSpeed = clWindSpeed;
    this.ivLocationIcon = ivLocationIcon;
    this.ivPlay = ivPlay;
    this.llBannerBig = llBannerBig;
    this.llLocationWidgetAvailability = llLocationWidgetAvailability;
    this.llWeatherMain = llWeatherMain;
    this.pbWeather = pbWeather;
    this.rvDailyWeather = rvDailyWeather;
    this.rvHourlyWeather = rvHourlyWeather;
    this.swlWeather = swlWeather;
    this.tvLocationSettings = tvLocationSettings;
    this.tvWeatherNarration = tvWeatherNarration;
    this.vPopWindowLocation = vPopWindowLocation;
  }

  /**
   * Abstract so the subclass can set the matching dirty bit and request a rebind after storing the
   * value.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setMessage(@Nullable String message);

  public abstract void setWeatherLiveResource(@Nullable WeatherFeed.Data.Hourly weatherLiveResource);

  public abstract void setWeatherDayResource(@Nullable WeatherFeed.Data.Daily weatherDayResource);

  /**
   * Returns the field as stored, null until the matching setter has run.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  @Nullable
  public WeatherFeed.Data.Hourly getWeatherLiveResource() {
    return mWeatherLiveResource;
  }

  @Nullable
  public WeatherFeed.Data.Daily getWeatherDayResource() {
    return mWeatherDayResource;
  }

  /**
   * Uses DataBindingUtil's default component; the subclass's executeBindings calls
   * getFragmentBindingAdapters on its component, so whichever one is used must supply it.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_weather, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_weather, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherBinding>inflateInternal(inflater, R.layout.fragment_weather, null, false, component);
  }

  /**
   * view must be the root of a fragment_weather layout, since the lookup is keyed by that layout
   * id; the default component is used as in inflate.
   */
  public static FragmentWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWeatherBinding)bind(component, view, R.layout.fragment_weather);
  }
}
