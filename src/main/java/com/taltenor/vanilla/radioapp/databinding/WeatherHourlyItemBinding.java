/*
 * Abstract binding for an hourly weather row that holds two bindable values, an hourly feed entry
 * and a dark-theme flag. Subclasses implement both setters, and each getter returns the last
 * stored value, which is null before any set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed;

public abstract class WeatherHourlyItemBinding extends ViewDataBinding {
  @Bindable
  protected WeatherFeed.Data.Hourly mFeedItemHourly;

  @Bindable
  protected Boolean mIsDarkTheme;

  protected WeatherHourlyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedItemHourly(@Nullable WeatherFeed.Data.Hourly feedItemHourly);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public WeatherFeed.Data.Hourly getFeedItemHourly() {
    return mFeedItemHourly;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
