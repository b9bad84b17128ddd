/*
 * Binding for the chapter_item layout. It holds references to the row container and the start-time
 * text, plus two bindable variables: a Chapter feed item and a dark-theme flag. The static inflate
 * and bind factories all end in ViewDataBinding.inflateInternal or bind with
 * R.layout.chapter_item. They use DataBindingUtil's default component when none is passed. The
 * setters are abstract, so the object returned is a concrete subclass that implements them.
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

public abstract class ChapterItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llChapter;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Chapter whose title the concrete subclass writes into the row's bound TextView; a null chapter
   * leaves that title null.
   */
  @Bindable
  protected Chapter mFeedItem;

  /**
   * Boxed flag with three states; the subclass unboxes null as false.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Receives views already found in the inflated hierarchy by the subclass; the two references are
   * final and stay fixed for the binding's lifetime.
   */
  protected ChapterItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llChapter, TextView txtStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llChapter = llChapter;
    this.txtStartTime = txtStartTime;
  }

  public abstract void setFeedItem(@Nullable Chapter feedItem);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Chapter getFeedItem() {
    return mFeedItem;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. If attachToRoot is true, the new row is added to root; otherwise
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chapter_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.chapter_item with the given component and casts the result to this binding
    // type.
    return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.chapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.chapter_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ChapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag are fixed here, so only the component varies.
    return ViewDataBinding.<ChapterItemBinding>inflateInternal(inflater, R.layout.chapter_item, null, false, component);
  }

  public static ChapterItemBinding bind(@NonNull View view) {
    // Wraps an already inflated chapter_item view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ChapterItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of a chapter_item layout.
    return (ChapterItemBinding)bind(component, view, R.layout.chapter_item);
  }
}
