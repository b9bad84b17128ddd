/*
 * Abstract binding that holds a nullable widget title and a dark-theme flag. Subclasses implement
 * the setters, and the getters return whatever was last stored, which is null before any set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveStreamVideoBinding extends ViewDataBinding {
  @Bindable
  protected String mWidgetTitle;

  /**
   * The flag is a boxed Boolean, so null means not set rather than false.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  protected LiveStreamVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setWidgetTitle(@Nullable String widgetTitle);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public String getWidgetTitle() {
    return mWidgetTitle;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
