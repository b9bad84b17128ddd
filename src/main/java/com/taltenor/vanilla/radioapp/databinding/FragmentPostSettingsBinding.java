/*
 * Abstract binding for the fragment_post_settings layout, exposing the included account toolbar
 * binding, a screen-awake switch and a nullable isDarkTheme variable. Instances come from the
 * inflate overloads, which fall back to DataBindingUtil's default component and end in
 * ViewDataBinding.inflateInternal, or from bind on an already inflated view. A concrete subclass
 * supplies setIsDarkTheme and the view updates.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentPostSettingsBinding extends ViewDataBinding {
  /**
   * Nested binding for the included toolbar layout, built by the subclass from its mapped view.
   */
  @NonNull
  public final ToolbarAccountBinding includeToolBar;

  @NonNull
  public final SwitchCompat swcScreenAwake;

  /**
   * Null until setIsDarkTheme runs; getIsDarkTheme returns it as stored.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  protected FragmentPostSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarAccountBinding includeToolBar, SwitchCompat swcScreenAwake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolBar = includeToolBar;
    this.swcScreenAwake = swcScreenAwake;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind so the colours follow.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @NonNull
  public static FragmentPostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_post_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentPostSettingsBinding>inflateInternal(inflater, R.layout.fragment_post_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_post_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPostSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root view itself.
    return ViewDataBinding.<FragmentPostSettingsBinding>inflateInternal(inflater, R.layout.fragment_post_settings, null, false, component);
  }

  public static FragmentPostSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPostSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against fragment_post_settings and casts it to this type.
    return (FragmentPostSettingsBinding)bind(component, view, R.layout.fragment_post_settings);
  }
}
