/*
 * Typed handle for the item_list_category_news layout, exposing its date and author TextViews and
 * two bindable values, a NewsFeeds item and a dark-theme flag. Instances come from an inflate
 * overload or from bind on an existing root. Values are pushed through abstract setters that a
 * concrete subclass implements, and the getters return the backing fields. Overloads without a
 * component use DataBindingUtil's default one and delegate to their deprecated sibling.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.news.domain.NewsFeeds;

public abstract class ItemListCategoryNewsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView txtAuthor;

  /**
   * Boxed, so it may be null as well as true or false; the getter returns null until a value is
   * stored.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected NewsFeeds mFeedItem;

  /**
   * Stores the two id-bearing views; the super call records the component, the root and the
   * tracked field count.
   */
  protected ItemListCategoryNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textDate, TextView txtAuthor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textDate = textDate;
    this.txtAuthor = txtAuthor;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setFeedItem(@Nullable NewsFeeds feedItem);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public NewsFeeds getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static ItemListCategoryNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_list_category_news, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ItemListCategoryNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; otherwise root only supplies layout
    // params.
    return ViewDataBinding.<ItemListCategoryNewsBinding>inflateInternal(inflater, R.layout.item_list_category_news, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListCategoryNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.item_list_category_news, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ItemListCategoryNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null here, so the returned root is detached and carries no parent layout
    // params.
    return ViewDataBinding.<ItemListCategoryNewsBinding>inflateInternal(inflater, R.layout.item_list_category_news, null, false, component);
  }

  public static ItemListCategoryNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ItemListCategoryNewsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListCategoryNewsBinding)bind(component, view, R.layout.item_list_category_news);
  }
}
