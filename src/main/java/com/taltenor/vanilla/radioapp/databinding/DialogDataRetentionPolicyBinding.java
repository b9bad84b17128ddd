/*
 * Binding for the dialog_data_retention_policy layout. It exposes the scroll container, the accept
 * and decline texts, the policy content text, the outer layout and the toolbar title. It carries
 * five bindable variables: content text, a dark-theme flag, a retry callback, a loader flag and a
 * feed Resource. Callers inflate or bind the layout through the static factories, then set values
 * through abstract setters that a concrete subclass implements. Each getter returns the last
 * stored value, and all five are null until set.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class DialogDataRetentionPolicyBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView SCROLLERID;

  /**
   * Typed as TextView rather than Button, so any click handling is attached to a plain TextView.
   */
  @NonNull
  public final TextView accept;

  @NonNull
  public final TextView dataPolicyContent;

  @NonNull
  public final LinearLayout dataRetentionPolicyLayout;

  @NonNull
  public final TextView decline;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Policy text to show; nullable.
   */
  @Bindable
  protected String mContent;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Held for the layout to invoke; null until setRetryCallback is called.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * Boxed Boolean with three states: null, true and false.
   */
  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Resource mFeedResource;

  /**
   * The view parameters arrive in the same order as the fields, and each is assigned once to a
   * final field.
   */
  protected DialogDataRetentionPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ScrollView SCROLLERID, TextView accept, TextView dataPolicyContent,
      LinearLayout dataRetentionPolicyLayout, TextView decline, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.SCROLLERID = SCROLLERID;
    this.accept = accept;
    this.dataPolicyContent = dataPolicyContent;
    this.dataRetentionPolicyLayout = dataRetentionPolicyLayout;
    this.decline = decline;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setContent(@Nullable String content);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setFeedResource(@Nullable Resource feedResource);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Resource getFeedResource() {
    return mFeedResource;
  }

  @NonNull
  public static DialogDataRetentionPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload; if attachToRoot is true the dialog view is added to root,
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_data_retention_policy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDataRetentionPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_data_retention_policy with the given component and casts the result
    // to this binding type.
    return ViewDataBinding.<DialogDataRetentionPolicyBinding>inflateInternal(inflater, R.layout.dialog_data_retention_policy, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDataRetentionPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component; the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_data_retention_policy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDataRetentionPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attach flag, so the view is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<DialogDataRetentionPolicyBinding>inflateInternal(inflater, R.layout.dialog_data_retention_policy, null, false, component);
  }

  public static DialogDataRetentionPolicyBinding bind(@NonNull View view) {
    // Binds an existing view with the default component instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDataRetentionPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view is the root of dialog_data_retention_policy.
    return (DialogDataRetentionPolicyBinding)bind(component, view, R.layout.dialog_data_retention_policy);
  }
}
