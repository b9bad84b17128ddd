/*
 * Holds the views of the carousel_layout layout: a LinearLayout carouselLayout with a RecyclerView
 * feedView and the TextViews navigationFragment and widgetTitle. It also holds two bindable
 * values, isDarkTheme and the title string. The setters are abstract, and the getters only read
 * the stored fields, which are null until set. The inflate and bind overloads attach instances to
 * R.layout.carousel_layout, and the forms without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;

public abstract class CarouselLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout carouselLayout;

  @NonNull
  public final RecyclerView feedView;

  @NonNull
  public final TextView navigationFragment;

  /**
   * The widgetTitle TextView field and the mWidgetTitle string are separate: the field is the
   * view, and the string is the bindable value behind getWidgetTitle.
   */
  @NonNull
  public final TextView widgetTitle;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected String mWidgetTitle;

  protected CarouselLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout carouselLayout, RecyclerView feedView, TextView navigationFragment,
      TextView widgetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselLayout = carouselLayout;
    this.feedView = feedView;
    this.navigationFragment = navigationFragment;
    this.widgetTitle = widgetTitle;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  /**
   * Stores the title text; how it reaches the widgetTitle view is left to the concrete subclass.
   */
  public abstract void setWidgetTitle(@Nullable String widgetTitle);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public String getWidgetTitle() {
    return mWidgetTitle;
  }

  @NonNull
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carousel_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.carousel_layout into root and returns its binding, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<CarouselLayoutBinding>inflateInternal(inflater, R.layout.carousel_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.carousel_layout, null, false, component)
   */
  @NonNull
  @Deprecated
  public static CarouselLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container.
    return ViewDataBinding.<CarouselLayoutBinding>inflateInternal(inflater, R.layout.carousel_layout, null, false, component);
  }

  public static CarouselLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static CarouselLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only for a view inflated from
    // R.layout.carousel_layout.
    return (CarouselLayoutBinding)bind(component, view, R.layout.carousel_layout);
  }
}
