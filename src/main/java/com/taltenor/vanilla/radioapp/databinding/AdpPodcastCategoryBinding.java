/*
 * Holds the views of the adp_podcast_category layout, a LinearLayout llItem with the TextView
 * tvItem. Three bindable values drive it: isDarkTheme, a position and a PodcastCategory. The
 * setters are abstract, and the getters only read the stored fields. The inflate and bind
 * overloads attach instances to R.layout.adp_podcast_category, and the forms without a component
 * pass DataBindingUtil.getDefaultComponent().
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

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.PodcastCategory;

public abstract class AdpPodcastCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * mPosition is a primitive int, so getPosition returns 0, not null, before setPosition is first
   * called.
   */
  @Bindable
  protected int mPosition;

  @Bindable
  protected PodcastCategory mCategoryItem;

  protected AdpPodcastCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setPosition(int position);

  /**
   * A null PodcastCategory is accepted here, and getCategoryItem returns null until a category has
   * been set.
   */
  public abstract void setCategoryItem(@Nullable PodcastCategory categoryItem);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public PodcastCategory getCategoryItem() {
    return mCategoryItem;
  }

  @NonNull
  public static AdpPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adp_podcast_category, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AdpPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.adp_podcast_category into root and returns its binding, attaching only
    // when attachToRoot is true.
    return ViewDataBinding.<AdpPodcastCategoryBinding>inflateInternal(inflater, R.layout.adp_podcast_category, root, attachToRoot, component);
  }

  @NonNull
  public static AdpPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adp_podcast_category, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AdpPodcastCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to its container.
    return ViewDataBinding.<AdpPodcastCategoryBinding>inflateInternal(inflater, R.layout.adp_podcast_category, null, false, component);
  }

  public static AdpPodcastCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdpPodcastCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view; the cast holds only for a view inflated from
    // R.layout.adp_podcast_category.
    return (AdpPodcastCategoryBinding)bind(component, view, R.layout.adp_podcast_category);
  }
}
