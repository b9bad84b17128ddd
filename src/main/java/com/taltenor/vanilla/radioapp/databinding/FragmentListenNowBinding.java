/*
 * Abstract binding that exposes a RecyclerView and a TextView from the fragment_listen_now layout
 * and provides static factories. Inflate overloads delegate to inflateInternal with
 * R.layout.fragment_listen_now, and bind wraps an already inflated view; overloads without a
 * component use DataBindingUtil's default.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentListenNowBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvStream;

  @NonNull
  public final TextView tvMessage;

  /**
   * The two views arrive already located by the concrete subclass and are stored in final fields,
   * so they never change for this binding's life.
   */
  protected FragmentListenNowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvStream, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvStream = rvStream;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentListenNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_listen_now, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListenNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListenNowBinding>inflateInternal(inflater, R.layout.fragment_listen_now, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListenNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_listen_now, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentListenNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no parent layout parameters.
    return ViewDataBinding.<FragmentListenNowBinding>inflateInternal(inflater, R.layout.fragment_listen_now, null, false, component);
  }

  public static FragmentListenNowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentListenNowBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result, so the view must have been inflated from fragment_listen_now.
    return (FragmentListenNowBinding)bind(component, view, R.layout.fragment_listen_now);
  }
}
