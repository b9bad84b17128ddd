/*
 * Abstract binding with no view references that carries two bindable values, a layout template
 * string and a dark-theme flag. Subclasses provide the setters, and the getters return the stored
 * fields, which stay null until set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StreamHomeListBinding extends ViewDataBinding {
  @Bindable
  protected String mStreamLayoutTemplate;

  @Bindable
  protected Boolean mIsDarkTheme;

  protected StreamHomeListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setStreamLayoutTemplate(@Nullable String streamLayoutTemplate);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public String getStreamLayoutTemplate() {
    return mStreamLayoutTemplate;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
