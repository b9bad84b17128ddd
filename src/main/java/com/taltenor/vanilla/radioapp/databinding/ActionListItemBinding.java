/*
 * Abstract binding for the action_list_item layout that exposes its three views as final fields
 * and holds the bound ActionItem. The static inflate and bind overloads all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.action_list_item. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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
import com.taltenor.vanilla.radioapp.player.utils.ActionItem;

public abstract class ActionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass's setActionItem; it stays null until an item is set.
   */
  @Bindable
  protected ActionItem mActionItem;

  protected ActionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout llButton, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.llButton = llButton;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item, marks its binding dirty and requests a rebind, so tvTitle
   * updates on the next binding pass rather than at once.
   */
  public abstract void setActionItem(@Nullable ActionItem actionItem);

  @Nullable
  public ActionItem getActionItem() {
    // Returns whatever was last set, which may be null.
    return mActionItem;
  }

  @NonNull
  public static ActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater.inflate: root may be null, and the view is
    // added to root only when attachToRoot is true.
    return ViewDataBinding.<ActionListItemBinding>inflateInternal(inflater, R.layout.action_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.action_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<ActionListItemBinding>inflateInternal(inflater, R.layout.action_list_item, null, false, component);
  }

  public static ActionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActionListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this binding type; the view passed in should be
    // the root of an action_list_item layout.
    return (ActionListItemBinding)bind(component, view, R.layout.action_list_item);
  }
}
