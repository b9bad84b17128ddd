/*
 * Base binding type that carries one nullable Boolean dark-theme flag. Subclasses supply
 * setIsDarkTheme, and getIsDarkTheme returns whatever was last stored, which is null until set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentErrorMessageBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mIsDarkTheme;

  protected FragmentErrorMessageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
