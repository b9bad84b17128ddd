/*
 * Abstract binding for a loading/error state view. It holds a retry callback, a Resource whose
 * status and message drive the view, and a dark-theme flag; the subclass setters store these and
 * schedule rebinds, and the getters return the last stored values.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class LoadingStateBinding extends ViewDataBinding {
  @Bindable
  protected RetryCallback mCallback;

  /**
   * This is the raw Resource type; only its status and message are read when binding.
   */
  @Bindable
  protected Resource mResource;

  @Bindable
  protected Boolean mIsDarkTheme;

  protected LoadingStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable RetryCallback callback);

  public abstract void setResource(@Nullable Resource resource);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public RetryCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public Resource getResource() {
    return mResource;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
