/*
 * Abstract binding for a daily weather row that holds two bindable values, a daily feed entry and
 * a dark-theme flag. Subclasses implement both setters, and each getter returns whatever was last
 * stored, which is null until a setter runs.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.weather.domain.entity.WeatherFeed;

public abstract class WeatherDailyItemBinding extends ViewDataBinding {
  @Bindable
  protected WeatherFeed.Data.Daily mFeedItemDaily;

  @Bindable
  protected Boolean mIsDarkTheme;

  protected WeatherDailyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFeedItemDaily(@Nullable WeatherFeed.Data.Daily feedItemDaily);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public WeatherFeed.Data.Daily getFeedItemDaily() {
    return mFeedItemDaily;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
