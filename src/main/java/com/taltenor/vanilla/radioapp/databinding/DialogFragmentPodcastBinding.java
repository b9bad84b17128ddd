/*
 * Binding for the dialog_fragment_podcast layout. It exposes a podcast RecyclerView, an appcompat
 * SearchView, a no-results text, a ConstraintLayout and a LinearLayout. It carries six bindable
 * variables: a podcastfeeds string, two Resource values for feeds and categories, a dark-theme
 * flag, a retry callback and a loader flag. Values enter through abstract setters implemented by a
 * concrete subclass and are read back by getters. Static factories inflate or bind the layout and
 * default to DataBindingUtil's default component.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class DialogFragmentPodcastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPodcastList;

  @NonNull
  public final LinearLayout llMain;

  /**
   * List view; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView podcastList;

  /**
   * androidx.appcompat SearchView, so query listeners use its API rather than that of
   * android.widget.SearchView.
   */
  @NonNull
  public final SearchView svPodcastCategory;

  @NonNull
  public final TextView tvNoPodcastResult;

  /**
   * Spelled with a lower-case f, so its accessors are setPodcastfeeds and getPodcastfeeds; it is a
   * String and is distinct from the Resource field mPodcastFeedsRS.
   */
  @Bindable
  protected String mPodcastfeeds;

  /**
   * Resource for the podcast feeds; it is separate from mPodcastCategoryRS, and each is set
   * independently.
   */
  @Bindable
  protected Resource mPodcastFeedsRS;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * Boxed Boolean with three states: null, true and false.
   */
  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Resource mPodcastCategoryRS;

  /**
   * Five view references, assigned in parameter order to final fields that never change
   * afterwards.
   */
  protected DialogFragmentPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPodcastList, LinearLayout llMain, RecyclerView podcastList,
      SearchView svPodcastCategory, TextView tvNoPodcastResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPodcastList = clPodcastList;
    this.llMain = llMain;
    this.podcastList = podcastList;
    this.svPodcastCategory = svPodcastCategory;
    this.tvNoPodcastResult = tvNoPodcastResult;
  }

  public abstract void setPodcastfeeds(@Nullable String podcastfeeds);

  public abstract void setPodcastFeedsRS(@Nullable Resource podcastFeedsRS);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setPodcastCategoryRS(@Nullable Resource podcastCategoryRS);

  @Nullable
  public String getPodcastfeeds() {
    return mPodcastfeeds;
  }

  @Nullable
  public Resource getPodcastFeedsRS() {
    return mPodcastFeedsRS;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Resource getPodcastCategoryRS() {
    return mPodcastCategoryRS;
  }

  @NonNull
  public static DialogFragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; if attachToRoot is true the view is added to root, otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_podcast, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_podcast with the given component and casts the result to
    // this binding type.
    return ViewDataBinding.<DialogFragmentPodcastBinding>inflateInternal(inflater, R.layout.dialog_fragment_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent, through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_podcast, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag leave the view detached and without parent layout
    // parameters.
    return ViewDataBinding.<DialogFragmentPodcastBinding>inflateInternal(inflater, R.layout.dialog_fragment_podcast, null, false, component);
  }

  public static DialogFragmentPodcastBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFragmentPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of dialog_fragment_podcast.
    return (DialogFragmentPodcastBinding)bind(component, view, R.layout.dialog_fragment_podcast);
  }
}
