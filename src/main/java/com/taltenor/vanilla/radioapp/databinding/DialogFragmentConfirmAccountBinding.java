/*
 * Binding for the dialog_fragment_confirm_account layout. It exposes a code EditText, error and
 * resend texts, a change-email text, a cancel icon, an appcompat toolbar with its title, a
 * container and a nested binding for an included loading layout. It has two bindable variables, a
 * dark-theme flag and a settings Resource. These are stored by abstract setters in a concrete
 * subclass and read back by the getters, and both are null until set. Static factories inflate or
 * bind the layout, with the default component unless one is passed.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class DialogFragmentConfirmAccountBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final ConstraintLayout homeMainContainer;

  /**
   * Typed as LoadingAccountBinding rather than a View, so the included layout's own members are
   * reached through this object.
   */
  @NonNull
  public final LoadingAccountBinding includeLoading;

  @NonNull
  public final ImageView ivCancelDialog;

  /**
   * androidx.appcompat Toolbar, not android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvChangeEmail;

  @NonNull
  public final TextView tvConfirmHeading;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvResendCode;

  @NonNull
  public final TextView tvResendTitle;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Nullable Resource for the settings state; it is stored as given.
   */
  @Bindable
  protected Resource mSettingsResource;

  /**
   * Eleven view references, assigned in parameter order to final fields.
   */
  protected DialogFragmentConfirmAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtCode, ConstraintLayout homeMainContainer,
      LoadingAccountBinding includeLoading, ImageView ivCancelDialog, Toolbar toolbar,
      TextView toolbarTitle, TextView tvChangeEmail, TextView tvConfirmHeading, TextView tvError,
      TextView tvResendCode, TextView tvResendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtCode = edtCode;
    this.homeMainContainer = homeMainContainer;
    this.includeLoading = includeLoading;
    this.ivCancelDialog = ivCancelDialog;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvChangeEmail = tvChangeEmail;
    this.tvConfirmHeading = tvConfirmHeading;
    this.tvError = tvError;
    this.tvResendCode = tvResendCode;
    this.tvResendTitle = tvResendTitle;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setSettingsResource(@Nullable Resource settingsResource);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Resource getSettingsResource() {
    return mSettingsResource;
  }

  @NonNull
  public static DialogFragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_confirm_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_fragment_confirm_account with the given component and casts the
    // result to this binding type.
    return ViewDataBinding.<DialogFragmentConfirmAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_account, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent through the component-taking overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_confirm_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogFragmentConfirmAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag return a detached view without parent layout parameters.
    return ViewDataBinding.<DialogFragmentConfirmAccountBinding>inflateInternal(inflater, R.layout.dialog_fragment_confirm_account, null, false, component);
  }

  public static DialogFragmentConfirmAccountBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogFragmentConfirmAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from dialog_fragment_confirm_account.
    return (DialogFragmentConfirmAccountBinding)bind(component, view, R.layout.dialog_fragment_confirm_account);
  }
}
