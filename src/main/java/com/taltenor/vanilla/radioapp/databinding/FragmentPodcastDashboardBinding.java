/*
 * Abstract binding for the fragment_podcast_dashboard layout, holding final references to a banner
 * container, a TabLayout and a ViewPager2, plus one bindable dark-theme flag. The concrete
 * subclass implements setIsDarkTheme, while getIsDarkTheme reads the protected field. The inflate
 * and bind overloads create or attach the binding, and those without a component parameter pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentPodcastDashboardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  /**
   * The tabs and the pager are separate references; nothing in this class links the tab selection
   * to the pager position.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Null until the concrete subclass stores a value, so a caller reading it must handle null.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  protected FragmentPodcastDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, TabLayout tabs, ViewPager2 viewpager) {
    // Calls the base constructor first, then fixes the three final view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.tabs = tabs;
    this.viewpager = viewpager;
  }

  /**
   * Abstract, so the concrete subclass decides which views react to a theme change.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @NonNull
  public static FragmentPodcastDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_podcast_dashboard and returns its binding typed as this
    // class.
    return ViewDataBinding.<FragmentPodcastDashboardBinding>inflateInternal(inflater, R.layout.fragment_podcast_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root view later.
    return ViewDataBinding.<FragmentPodcastDashboardBinding>inflateInternal(inflater, R.layout.fragment_podcast_dashboard, null, false, component);
  }

  public static FragmentPodcastDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPodcastDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for the view's layout to this type, so the view must be a
    // fragment_podcast_dashboard root.
    return (FragmentPodcastDashboardBinding)bind(component, view, R.layout.fragment_podcast_dashboard);
  }
}
