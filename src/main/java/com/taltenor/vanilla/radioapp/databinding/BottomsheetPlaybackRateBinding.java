/*
 * Gives typed access to the playback-rate bottom sheet's views. inflate inflates the layout
 * without attaching it, adds the root to the parent when asked, then calls bind. bind requires the
 * list and title children and throws an exception naming the first one that is missing.
 * playBackRateMainLayout and the root are the same LinearLayout.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenor.vanilla.radioapp.R;

public final class BottomsheetPlaybackRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listItems;

  @NonNull
  public final TextView plaBackRateTitle;

  @NonNull
  public final LinearLayout playBackRateMainLayout;

  private BottomsheetPlaybackRateBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listItems, @NonNull TextView plaBackRateTitle,
      @NonNull LinearLayout playBackRateMainLayout) {
    this.rootView = rootView;
    this.listItems = listItems;
    this.plaBackRateTitle = plaBackRateTitle;
    this.playBackRateMainLayout = playBackRateMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPlaybackRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPlaybackRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root itself is returned; attaching, if requested,
    // is done on the next line.
    View root = inflater.inflate(R.layout.bottomsheet_playback_rate, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPlaybackRateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.listItems;
      ListView listItems = ViewBindings.findChildViewById(rootView, id);
      if (listItems == null) {
        break missingId;
      }

      id = R.id.plaBackRateTitle;
      TextView plaBackRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (plaBackRateTitle == null) {
        break missingId;
      }

      // Not a lookup: this is the root cast, so it is the same object as rootView and cannot be
      // missing.
      LinearLayout playBackRateMainLayout = (LinearLayout) rootView;

      return new BottomsheetPlaybackRateBinding((LinearLayout) rootView, listItems,
          plaBackRateTitle, playBackRateMainLayout);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
