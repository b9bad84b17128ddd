/*
 * Exposes the five views of R.layout.fragment_shows (a TabLayout, a ViewPager, a horizontal
 * scroller and two LinearLayouts) and a single bindable dark-theme flag. Bindings come from
 * inflate, which creates the views, or bind, which wraps an existing root. The constructor stores
 * the views, and a subclass implements the one setter.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentShowsBinding extends ViewDataBinding {
  /**
   * Each of the five view fields is assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final HorizontalScrollView showsStreamHorizontalView;

  @NonNull
  public final LinearLayout showsStreamView;

  /**
   * Tabs and pager are separate fields; linking them, for example through
   * TabLayout.setupWithViewPager, is left to calling code.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Boxed Boolean, so it can be null as well as true or false.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * _localFieldCount goes to the base class to size its observable-field listener table. The views
   * follow in the order they are assigned.
   */
  protected FragmentShowsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, HorizontalScrollView showsStreamHorizontalView,
      LinearLayout showsStreamView, TabLayout tabs, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.showsStreamHorizontalView = showsStreamHorizontalView;
    this.showsStreamView = showsStreamView;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * Abstract; the implementing subclass decides how the flag is applied and whether null is
   * treated as false.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  /**
   * Returns the stored field unchanged, which is null before the setter has run.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), which is null if none was registered. With
   * attachToRoot true the view joins root, otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shows, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_shows and returns the binding created for it.
    return ViewDataBinding.<FragmentShowsBinding>inflateInternal(inflater, R.layout.fragment_shows, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no layout parameters until added to a container.
   */
  @NonNull
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_shows, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentShowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowsBinding>inflateInternal(inflater, R.layout.fragment_shows, null, false, component);
  }

  /**
   * Builds a binding over a view already inflated from fragment_shows, without creating new views.
   */
  public static FragmentShowsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentShowsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding by the fragment_shows layout id; the cast assumes it
    // returns this type.
    return (FragmentShowsBinding)bind(component, view, R.layout.fragment_shows);
  }
}
