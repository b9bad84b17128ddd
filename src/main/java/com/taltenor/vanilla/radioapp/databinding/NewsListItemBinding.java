/*
 * Abstract binding for the news_list_item layout. It exposes the layout's image card, date and
 * author views and holds a nullable dark-theme flag and NewsFeedItem for the subclass to bind.
 * Static inflate and bind helpers create a binding or attach one; the two-argument forms fill in
 * DataBindingUtil's default component and delegate to the deprecated forms, which call
 * ViewDataBinding directly.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.NewsFeedItem;

public abstract class NewsListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvImage;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView txtAuthor;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected NewsFeedItem mFeedItem;

  protected NewsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvImage, TextView textDate, TextView txtAuthor) {
    // The three view references are final and set once here, so they always point at the views of
    // this one layout instance.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvImage = cvImage;
    this.textDate = textDate;
    this.txtAuthor = txtAuthor;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setFeedItem(@Nullable NewsFeedItem feedItem);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public NewsFeedItem getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component. root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.news_list_item and returns its binding typed as this
    // class.
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.news_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NewsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned unattached.
    return ViewDataBinding.<NewsListItemBinding>inflateInternal(inflater, R.layout.news_list_item, null, false, component);
  }

  public static NewsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NewsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to an already inflated news_list_item view; the cast assumes the view
    // came from that layout.
    return (NewsListItemBinding)bind(component, view, R.layout.news_list_item);
  }
}
