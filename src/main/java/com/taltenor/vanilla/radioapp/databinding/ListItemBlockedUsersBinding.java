/*
 * Typed handle for the list_item_blocked_users layout. It keeps a CheckBox, a display-name
 * TextView and a plain View, and holds three bindable values: a LiveChatBlockUsers entry, its
 * position and a dark-theme flag. Instances come from an inflate overload or from bind. Values go
 * in through abstract setters that a concrete subclass implements, and getters return the backing
 * fields. Overloads without a component use DataBindingUtil's default.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.LiveChatBlockUsers;

public abstract class ListItemBlockedUsersBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbBlock;

  @NonNull
  public final TextView tvDisplayName;

  @NonNull
  public final View vLineBlockedUser;

  /**
   * Boxed, so getIsDarkTheme can return null as well as true or false.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Primitive, so getPosition returns 0 until it is set, which matches the first row and cannot
   * signal that no value was stored.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until a LiveChatBlockUsers entry is stored, so getBlockusers may return null.
   */
  @Bindable
  protected LiveChatBlockUsers mBlockusers;

  /**
   * Stores the three id-bearing views; vLineBlockedUser is typed as a bare View, so no
   * widget-specific methods are available on it.
   */
  protected ListItemBlockedUsersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbBlock, TextView tvDisplayName, View vLineBlockedUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbBlock = cbBlock;
    this.tvDisplayName = tvDisplayName;
    this.vLineBlockedUser = vLineBlockedUser;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setPosition(int position);

  public abstract void setBlockusers(@Nullable LiveChatBlockUsers blockusers);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  public int getPosition() {
    return mPosition;
  }

  @Nullable
  public LiveChatBlockUsers getBlockusers() {
    return mBlockusers;
  }

  @NonNull
  public static ListItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_blocked_users, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ListItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ListItemBlockedUsersBinding>inflateInternal(inflater, R.layout.list_item_blocked_users, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.list_item_blocked_users, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ListItemBlockedUsersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the caller must attach the returned root.
    return ViewDataBinding.<ListItemBlockedUsersBinding>inflateInternal(inflater, R.layout.list_item_blocked_users, null, false, component);
  }

  public static ListItemBlockedUsersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ListItemBlockedUsersBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated list_item_blocked_users layout; the result is cast
    // to this type.
    return (ListItemBlockedUsersBinding)bind(component, view, R.layout.list_item_blocked_users);
  }
}
