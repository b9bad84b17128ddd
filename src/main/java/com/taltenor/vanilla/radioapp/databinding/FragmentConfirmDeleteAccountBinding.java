/*
 * Base type for the confirm-delete-account screen's binding. It holds four views and two bindable
 * variables and leaves the setters to a subclass. The static inflate and bind methods all go
 * through ViewDataBinding with the fragment_confirm_delete_account layout, so callers get the
 * concrete binding without naming it.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;

public abstract class FragmentConfirmDeleteAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirmDelete;

  @NonNull
  public final LoadingAccountBinding includeLoading;

  @NonNull
  public final ConstraintLayout streamsMainLayout;

  @NonNull
  public final TextView tvConfirmDeleteAccountHeading;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * The views arrive already located; the subclass passes them in from its binding array.
   */
  protected FragmentConfirmDeleteAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirmDelete, LoadingAccountBinding includeLoading,
      ConstraintLayout streamsMainLayout, TextView tvConfirmDeleteAccountHeading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmDelete = btnConfirmDelete;
    this.includeLoading = includeLoading;
    this.streamsMainLayout = streamsMainLayout;
    this.tvConfirmDeleteAccountHeading = tvConfirmDeleteAccountHeading;
  }

  /**
   * Each implementation decides whether setting the value causes a rebind.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @NonNull
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_delete_account, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConfirmDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no layout parameters from a container and is not attached
    // anywhere.
    return ViewDataBinding.<FragmentConfirmDeleteAccountBinding>inflateInternal(inflater, R.layout.fragment_confirm_delete_account, null, false, component);
  }

  /**
   * The view passed in must be the root of fragment_confirm_delete_account, and the result is cast
   * to this type.
   */
  public static FragmentConfirmDeleteAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmDeleteAccountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentConfirmDeleteAccountBinding)bind(component, view, R.layout.fragment_confirm_delete_account);
  }
}
