/*
 * Abstract data binding for a DJ feed row with a name, a show time, an image and the row layout,
 * plus four bindable variables whose setters a subclass supplies. Instances come from inflate,
 * which builds R.layout.show_dj_feed_item, or from bind, which attaches to a view already inflated
 * from that layout. The short overloads pass DataBindingUtil's default component on to the
 * deprecated forms that hold the real logic. Each getter returns the value most recently stored by
 * the matching subclass setter, or null before any set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.ShowDJFeed;

public abstract class ShowDjFeedItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView DJName;

  @NonNull
  public final TextView DJShowTime;

  @NonNull
  public final ImageView imgShow;

  @NonNull
  public final LinearLayout showByDayLayout;

  /**
   * Both ids are kept as nullable Integers, so comparing them needs care with null and with boxed
   * equality.
   */
  @Bindable
  protected Integer mFeedItemID;

  @Bindable
  protected Integer mOnAirNowID;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected ShowDJFeed mFeedItem;

  /**
   * Stores the four view references found while the subclass maps the layout; unlike the schedule
   * row binding, there is no button here.
   */
  protected ShowDjFeedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView DJName, TextView DJShowTime, ImageView imgShow, LinearLayout showByDayLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DJName = DJName;
    this.DJShowTime = DJShowTime;
    this.imgShow = imgShow;
    this.showByDayLayout = showByDayLayout;
  }

  public abstract void setFeedItemID(@Nullable Integer feedItemID);

  public abstract void setOnAirNowID(@Nullable Integer onAirNowID);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setFeedItem(@Nullable ShowDJFeed feedItem);

  @Nullable
  public Integer getFeedItemID() {
    return mFeedItemID;
  }

  @Nullable
  public Integer getOnAirNowID() {
    return mOnAirNowID;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public ShowDJFeed getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static ShowDjFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so both overloads end in the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.show_dj_feed_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ShowDjFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates show_dj_feed_item and returns its binding; root is used as the
    // parent, and attachToRoot decides whether the view is added to it.
    return ViewDataBinding.<ShowDjFeedItemBinding>inflateInternal(inflater, R.layout.show_dj_feed_item, root, attachToRoot, component);
  }

  @NonNull
  public static ShowDjFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.show_dj_feed_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ShowDjFeedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the view goes.
    return ViewDataBinding.<ShowDjFeedItemBinding>inflateInternal(inflater, R.layout.show_dj_feed_item, null, false, component);
  }

  public static ShowDjFeedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ShowDjFeedItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for this layout id on the given view and casts it to this type.
    return (ShowDjFeedItemBinding)bind(component, view, R.layout.show_dj_feed_item);
  }
}
