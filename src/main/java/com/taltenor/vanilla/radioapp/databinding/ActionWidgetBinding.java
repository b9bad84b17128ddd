/*
 * Holds typed references to the views of the action_widget layout: a ConstraintLayout with a
 * guideline, an icon, a name text and a description text. It also holds one bindable isDarkTheme
 * value. setIsDarkTheme is abstract, and getIsDarkTheme only reads the stored field. The static
 * inflate and bind overloads create an instance for R.layout.action_widget or attach one to it.
 * The forms without a component parameter pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms that take one.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public abstract class ActionWidgetBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout homeWidgetLayout;

  @NonNull
  public final ImageView ivWidgetIcon;

  @NonNull
  public final TextView tvWidgetDescription;

  @NonNull
  public final TextView tvWidgetName;

  @Bindable
  protected Boolean mIsDarkTheme;

  protected ActionWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ConstraintLayout homeWidgetLayout, ImageView ivWidgetIcon,
      TextView tvWidgetDescription, TextView tvWidgetName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.homeWidgetLayout = homeWidgetLayout;
    this.ivWidgetIcon = ivWidgetIcon;
    this.tvWidgetDescription = tvWidgetDescription;
    this.tvWidgetName = tvWidgetName;
  }

  /**
   * Implemented by the concrete subclass; getIsDarkTheme returns null until a value has been
   * stored in mIsDarkTheme.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @NonNull
  public static ActionWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_widget, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.action_widget into root and returns the binding for the
    // inflated view. It attaches the view to root only when attachToRoot is true.
    return ViewDataBinding.<ActionWidgetBinding>inflateInternal(inflater, R.layout.action_widget, root, attachToRoot, component);
  }

  @NonNull
  public static ActionWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_widget, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<ActionWidgetBinding>inflateInternal(inflater, R.layout.action_widget, null, false, component);
  }

  public static ActionWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionWidgetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast relies on the view having come from
    // R.layout.action_widget.
    return (ActionWidgetBinding)bind(component, view, R.layout.action_widget);
  }
}
