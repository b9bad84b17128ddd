/*
 * Abstract binding for a single nullable show-loading flag. The subclass setter stores it and
 * schedules a rebind, and the getter returns the last value stored, which is null before any set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingViewBinding extends ViewDataBinding {
  @Bindable
  protected Boolean mShowLoadingView;

  protected LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setShowLoadingView(@Nullable Boolean showLoadingView);

  @Nullable
  public Boolean getShowLoadingView() {
    return mShowLoadingView;
  }
}
