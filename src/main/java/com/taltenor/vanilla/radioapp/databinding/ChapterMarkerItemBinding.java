/*
 * Declares the views and the bound Chapter for the chapter_marker_item layout, along with the
 * static factories that create the binding. Callers can inflate a new tree through one of the
 * inflate overloads or wrap an existing tree with bind. Both paths end in ViewDataBinding helpers
 * given the same layout resource, and the overloads without a component fall back to
 * DataBindingUtil's default component. The concrete subclass implements setFeedItem, which stores
 * the chapter that getFeedItem returns.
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
import com.taltenor.vanilla.radioapp.transcript.domain.entity.Chapter;

public abstract class ChapterMarkerItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Holds the current chapter, which stays null until setFeedItem runs in the subclass;
   * getFeedItem reads it without locking.
   */
  @Bindable
  protected Chapter mFeedItem;

  /**
   * The three views arrive already resolved from the inflated hierarchy, and _localFieldCount is
   * handed straight to ViewDataBinding.
   */
  protected ChapterMarkerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChapter, TextView txtStartTime, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChapter = llChapter;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
  }

  public abstract void setFeedItem(@Nullable Chapter FeedItem);

  @Nullable
  public Chapter getFeedItem() {
    return mFeedItem;
  }

  /**
   * Uses the default binding component; the deprecated overload below takes an explicit one and
   * inflates with the same layout resource.
   */
  @NonNull
  public static ChapterMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChapterMarkerItemBinding>inflateInternal(inflater, R.layout.chapter_marker_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterMarkerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChapterMarkerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChapterMarkerItemBinding>inflateInternal(inflater, R.layout.chapter_marker_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from chapter_marker_item instead of inflating a new one, again
   * with the default component.
   */
  public static ChapterMarkerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChapterMarkerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ChapterMarkerItemBinding)bind(component, view, R.layout.chapter_marker_item);
  }
}
