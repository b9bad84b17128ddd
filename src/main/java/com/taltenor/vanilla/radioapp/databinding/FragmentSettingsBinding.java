/*
 * Gives typed access to the views of R.layout.fragment_settings and holds two bindable variables:
 * a dark-theme flag and a Resource. A binding comes from inflate, which builds the hierarchy, or
 * from bind, which wraps one that already exists. The constructor then keeps the fifteen located
 * views in final fields. A subclass implements the two setters, and the getters report the
 * protected fields unchanged.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.account.utils.SignInOutView;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * Each final view field is assigned exactly once in the constructor; none is reassigned, so
   * holding a reference to the binding keeps every listed view reachable.
   */
  @NonNull
  public final TextView buildVersion;

  /**
   * Declared as a plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View dialogStationBorder;

  /**
   * A nested binding for an included layout; its views are reached through this object rather than
   * directly on the settings binding.
   */
  @NonNull
  public final ToolbarAccountBinding includeToolBar;

  @NonNull
  public final LinearLayout llAfterLogin;

  @NonNull
  public final LinearLayout llBeforeLogin;

  @NonNull
  public final ConstraintLayout mainAccountContainer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout sendFeedback;

  @NonNull
  public final RecyclerView settingLinks;

  /**
   * A custom view type from the app's account utilities, kept here with its exact type so its own
   * methods can be called without casting.
   */
  @NonNull
  public final SignInOutView settingSignInOutView;

  @NonNull
  public final TextView tvManageAccount;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvUserEmail;

  @NonNull
  public final TextView tvUserLoginProvider;

  @NonNull
  public final TextView tvUserName;

  /**
   * Protected and boxed, so the implementing subclass can store null as well as true or false.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected Resource mSettingsResource;

  /**
   * The long parameter list must match the order in which the subclass passes the found views.
   * _localFieldCount goes to the base class to size its listener table for observable fields.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildVersion, View dialogStationBorder, ToolbarAccountBinding includeToolBar,
      LinearLayout llAfterLogin, LinearLayout llBeforeLogin, ConstraintLayout mainAccountContainer,
      NestedScrollView scrollView, LinearLayout sendFeedback, RecyclerView settingLinks,
      SignInOutView settingSignInOutView, TextView tvManageAccount, TextView tvStaff,
      TextView tvUserEmail, TextView tvUserLoginProvider, TextView tvUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buildVersion = buildVersion;
    this.dialogStationBorder = dialogStationBorder;
    this.includeToolBar = includeToolBar;
    this.llAfterLogin = llAfterLogin;
    this.llBeforeLogin = llBeforeLogin;
    this.mainAccountContainer = mainAccountContainer;
    this.scrollView = scrollView;
    this.sendFeedback = sendFeedback;
    this.settingLinks = settingLinks;
    this.settingSignInOutView = settingSignInOutView;
    this.tvManageAccount = tvManageAccount;
    this.tvStaff = tvStaff;
    this.tvUserEmail = tvUserEmail;
    this.tvUserLoginProvider = tvUserLoginProvider;
    this.tvUserName = tvUserName;
  }

  /**
   * Left abstract; the subclass implementing the layout decides how the flag is applied. null is
   * accepted.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setSettingsResource(@Nullable Resource settingsResource);

  /**
   * Plain read of the protected field, so it returns null until something has written it.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Resource getSettingsResource() {
    return mSettingsResource;
  }

  /**
   * Supplies DataBindingUtil.getDefaultComponent() as the component, which is null when none has
   * been registered. attachToRoot decides whether the inflated view becomes a child of root or
   * only takes its layout parameters.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_settings and returns the binding created for it,
    // typed through the explicit type argument.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the returned root
   * view to a container itself.
   */
  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  /**
   * For a hierarchy already inflated from fragment_settings; no new views are created, only the
   * binding over them.
   */
  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by the fragment_settings layout id; the cast assumes the lookup yields
    // this class.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
