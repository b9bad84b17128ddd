/*
 * Exposes the check-in list item layout as a binding that holds the check-in image view and two
 * bindable values, a dark-theme flag and a check-in feed entry, which a concrete subclass applies.
 * Every inflate overload ends in inflateInternal with R.layout.other_checkin_list_item, and the
 * bind overloads attach to a view that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.LocationFeeds;

public abstract class OtherCheckinListItemBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor from the view the subclass maps, so it never
   * changes for the life of the binding.
   */
  @NonNull
  public final ImageView imgCheckIn;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected LocationFeeds.CheckInFeeds mFeedItem;

  protected OtherCheckinListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCheckIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckIn = imgCheckIn;
  }

  /**
   * Only declared here, while the getters below read the protected fields, so a subclass setter
   * must store into those fields for the getters to return the value.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setFeedItem(@Nullable LocationFeeds.CheckInFeeds feedItem);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public LocationFeeds.CheckInFeeds getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static OtherCheckinListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing root lets the inflated view take layout params from that parent even when
    // attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.other_checkin_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OtherCheckinListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OtherCheckinListItemBinding>inflateInternal(inflater, R.layout.other_checkin_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static OtherCheckinListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.other_checkin_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OtherCheckinListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and no
    // parent-derived layout params, so the caller must add it to a container itself.
    return ViewDataBinding.<OtherCheckinListItemBinding>inflateInternal(inflater, R.layout.other_checkin_list_item, null, false, component);
  }

  public static OtherCheckinListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OtherCheckinListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from other_checkin_list_item, which is why
    // that layout id is passed to bind.
    return (OtherCheckinListItemBinding)bind(component, view, R.layout.other_checkin_list_item);
  }
}
