/*
 * View binding whose root is itself the scroll-to-top image, so bind wraps the given view without
 * looking up any children.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding class for the scroll_to_top_button.xml layout file.
 * Implements {ViewBinding}
 */
public final class ScrollToTopButtonBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ScrollToTopButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollToTopButtonBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException carrying the parameter
    // name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not an ImageView.
    return new ScrollToTopButtonBinding((ImageView) rootView);
  }
}
