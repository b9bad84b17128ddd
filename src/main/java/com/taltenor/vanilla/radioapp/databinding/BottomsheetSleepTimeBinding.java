/*
 * Gives typed access to the sleep-timer bottom sheet's views: a RecyclerView of times and a title.
 * inflate inflates without attaching, adds the root to the parent when asked, then hands it to
 * bind. bind requires both children and throws an exception naming the first missing id, so a
 * returned instance always has both views.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenor.vanilla.radioapp.R;

public final class BottomsheetSleepTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewSleepTimes;

  @NonNull
  public final TextView sleepTimeTitle;

  private BottomsheetSleepTimeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewSleepTimes, @NonNull TextView sleepTimeTitle) {
    this.rootView = rootView;
    this.recyclerViewSleepTimes = recyclerViewSleepTimes;
    this.sleepTimeTitle = sleepTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.bottomsheet_sleep_time, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetSleepTimeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id pointing at the missing view.
    missingId: {
      id = R.id.recyclerViewSleepTimes;
      RecyclerView recyclerViewSleepTimes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSleepTimes == null) {
        break missingId;
      }

      id = R.id.sleepTimeTitle;
      TextView sleepTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sleepTimeTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException.
      return new BottomsheetSleepTimeBinding((LinearLayout) rootView, recyclerViewSleepTimes,
          sleepTimeTitle);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
