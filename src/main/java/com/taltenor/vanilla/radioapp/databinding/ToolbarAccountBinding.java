/*
 * View binding for an account toolbar. bind looks up the back icon and the title inside a Toolbar
 * root and, when both exist, wraps the three views in a new instance; a missing child ends in an
 * exception that names the id that was not found.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltenor.vanilla.radioapp.R;

/**
 * A view Binding class for the toolbar_account.xml layout file.
 * Implements {ViewBinding}
 */
public final class ToolbarAccountBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by id under the root, so it is never null once bind returns.
   */
  @NonNull
  public final ImageView ivToolBarBack;

  /**
   * This refers to the same object as rootView, exposed under the layout's id name.
   */
  @NonNull
  public final Toolbar toolbarAccount;

  @NonNull
  public final TextView tvToolBarTitle;

  private ToolbarAccountBinding(@NonNull Toolbar rootView, @NonNull ImageView ivToolBarBack,
      @NonNull Toolbar toolbarAccount, @NonNull TextView tvToolBarTitle) {
    this.rootView = rootView;
    this.ivToolBarBack = ivToolBarBack;
    this.toolbarAccount = toolbarAccount;
    this.tvToolBarTitle = tvToolBarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAccountBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.ivToolBarBack;
      ImageView ivToolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivToolBarBack == null) {
        break missingId;
      }

      // The root doubles as the toolbarAccount field; this cast throws ClassCastException if the
      // view is not a Toolbar.
      Toolbar toolbarAccount = (Toolbar) rootView;

      id = R.id.tvToolBarTitle;
      TextView tvToolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolBarTitle == null) {
        break missingId;
      }

      return new ToolbarAccountBinding((Toolbar) rootView, ivToolBarBack, toolbarAccount,
          tvToolBarTitle);
    }
    // getResourceName turns the numeric id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
