/*
 * Abstract binding for the fragment_header_bottomsheet layout, exposing ten views: the ImageView
 * ivHeader, the LinearLayout llHeader and eight TextViews from tvAddress to tvPhoneNumber. Its one
 * bindable variable is a nullable dark-theme Boolean, set by a subclass and read back unchanged by
 * getIsDarkTheme. The static inflate and bind overloads all reach the library with this layout id,
 * and the shorter ones add DataBindingUtil's default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentHeaderBottomsheetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvColorName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMascot;

  @NonNull
  public final TextView tvMascotName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * With eight TextView parameters in a row, order is the only guard against mixing, for example,
   * tvColor with tvColorName; each view is stored final in the order given.
   */
  protected FragmentHeaderBottomsheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHeader, LinearLayout llHeader, TextView tvAddress,
      TextView tvColor, TextView tvColorName, TextView tvDescription, TextView tvMascot,
      TextView tvMascotName, TextView tvName, TextView tvPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.llHeader = llHeader;
    this.tvAddress = tvAddress;
    this.tvColor = tvColor;
    this.tvColorName = tvColorName;
    this.tvDescription = tvDescription;
    this.tvMascot = tvMascot;
    this.tvMascotName = tvMascotName;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    // The value is null until a setter stores one, so callers should not unbox it directly.
    return mIsDarkTheme;
  }

  @NonNull
  public static FragmentHeaderBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component shortcut for the deprecated four-argument overload, passing root and
    // attachToRoot as received.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_header_bottomsheet, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeaderBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaderBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_header_bottomsheet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeaderBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller places the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_header_bottomsheet, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHeaderBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeaderBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_header_bottomsheet, null, false, component);
  }

  public static FragmentHeaderBottomsheetBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_header_bottomsheet; the overload below passes that
    // id and casts the returned binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHeaderBottomsheetBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeaderBottomsheetBinding)bind(component, view, R.layout.fragment_header_bottomsheet);
  }
}
