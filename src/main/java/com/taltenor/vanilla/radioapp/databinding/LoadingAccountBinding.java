/*
 * View binding for a layout whose root is a FrameLayout with no child references: bind wraps the
 * given view, and getRoot hands back that same instance.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view Binding class for the loading_account.xml layout file.
 * Implements {ViewBinding}
 */
public final class LoadingAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LoadingAccountBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAccountBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the parameter; a root that is not a
    // FrameLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LoadingAccountBinding((FrameLayout) rootView);
  }
}
