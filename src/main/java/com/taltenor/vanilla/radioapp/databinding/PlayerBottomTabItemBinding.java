/*
 * Declares the data-binding base for the player_bottom_tab_item layout, with public references to
 * its main layout, image, title and description views, which a subclass passes to the constructor.
 * Every static inflate and bind method reaches ViewDataBinding's inflateInternal or bind with this
 * layout id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(), and the deprecated ones take the component directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public abstract class PlayerBottomTabItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView playerBottomTabItemDesc;

  @NonNull
  public final ImageView playerBottomTabItemImage;

  @NonNull
  public final LinearLayout playerBottomTabItemMainLayout;

  @NonNull
  public final TextView playerBottomTabItemTitle;

  protected PlayerBottomTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView playerBottomTabItemDesc, ImageView playerBottomTabItemImage,
      LinearLayout playerBottomTabItemMainLayout, TextView playerBottomTabItemTitle) {
    // The local field count is passed on to ViewDataBinding, which uses it for the observable
    // fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.playerBottomTabItemDesc = playerBottomTabItemDesc;
    this.playerBottomTabItemImage = playerBottomTabItemImage;
    this.playerBottomTabItemMainLayout = playerBottomTabItemMainLayout;
    this.playerBottomTabItemTitle = playerBottomTabItemTitle;
  }

  @NonNull
  public static PlayerBottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerBottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlayerBottomTabItemBinding>inflateInternal(inflater, R.layout.player_bottom_tab_item, root, attachToRoot, component);
  }

  @NonNull
  public static PlayerBottomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlayerBottomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false inflates the layout detached, so it gets no layout
    // parameters from a parent.
    return ViewDataBinding.<PlayerBottomTabItemBinding>inflateInternal(inflater, R.layout.player_bottom_tab_item, null, false, component);
  }

  public static PlayerBottomTabItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlayerBottomTabItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from player_bottom_tab_item, since bind
    // resolves the binding for that layout id.
    return (PlayerBottomTabItemBinding)bind(component, view, R.layout.player_bottom_tab_item);
  }
}
