/*
 * Holds direct references to the views of an option menu row: an image, a name text and the root
 * LinearLayout, which is exposed both as the root and as optionItem. The inflate overloads inflate
 * the row layout and hand it to bind. bind looks up the two child views by id and builds the
 * holder, throwing when either one is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenor.vanilla.radioapp.R;

public final class ItemPlayerOptionMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOptionImage;

  @NonNull
  public final LinearLayout optionItem;

  @NonNull
  public final TextView tvName;

  private ItemPlayerOptionMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOptionImage, @NonNull LinearLayout optionItem,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivOptionImage = ivOptionImage;
    this.optionItem = optionItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayerOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means no parent layout parameters apply and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayerOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach false and then added by hand, so the binding wraps the
    // inflated row rather than the parent.
    View root = inflater.inflate(R.layout.item_player_option_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayerOptionMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ivOptionImage;
      ImageView ivOptionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionImage == null) {
        break missingId;
      }

      // The root itself is the option item, so it needs no lookup and cannot be missing.
      LinearLayout optionItem = (LinearLayout) rootView;

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemPlayerOptionMenuBinding((LinearLayout) rootView, ivOptionImage, optionItem,
          tvName);
    }
    // The missing id is turned into its resource name for the message; for example, a layout
    // lacking tvName reports that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
