/*
 * Abstract binding for the poll home list layout. It keeps a poll layout template string and a
 * dark-theme flag as bindable fields, and a subclass must implement the setters that store them.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PollHomeListBinding extends ViewDataBinding {
  /**
   * The getter returns this field directly, so it stays null until a subclass setter stores a
   * value.
   */
  @Bindable
  protected String mPollLayoutTemplate;

  @Bindable
  protected Boolean mIsDarkTheme;

  protected PollHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPollLayoutTemplate(@Nullable String pollLayoutTemplate);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public String getPollLayoutTemplate() {
    return mPollLayoutTemplate;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
