/*
 * Abstract binding for the play history layout with two final view references, a RecyclerView and
 * a TextView, and no bindable variables. Instances are created by the inflate overloads, which
 * inflate R.layout.fragment_play_history, or by bind for an existing view. DataBindingUtil's
 * default component is used when none is passed.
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

public abstract class FragmentPlayHistoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recentlyPlayedList;

  @NonNull
  public final TextView tvMessage;

  /**
   * The RecyclerView comes before the TextView, and the subclass fills both from mapped view
   * slots.
   */
  protected FragmentPlayHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recentlyPlayedList, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentlyPlayedList = recentlyPlayedList;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_play_history, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_play_history, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlayHistoryBinding>inflateInternal(inflater, R.layout.fragment_play_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_play_history, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<FragmentPlayHistoryBinding>inflateInternal(inflater, R.layout.fragment_play_history, null, false, component);
  }

  public static FragmentPlayHistoryBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlayHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for fragment_play_history, which must be this type.
    return (FragmentPlayHistoryBinding)bind(component, view, R.layout.fragment_play_history);
  }
}
