/*
 * Base binding type for the transcript_item layout: it exposes the layout's one text view and
 * offers static factories that either inflate the layout or attach to a view that already exists.
 * The overloads without a component fetch DataBindingUtil's default component and pass it on to
 * the overloads that take one. Those overloads call the data binding library with the fixed layout
 * id, and the library builds the concrete subclass.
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

import com.taltenor.vanilla.radioapp.R;

public abstract class TranscriptItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTranscriptText;

  /**
   * Subclasses pass in the text view they have already located, and the local field count goes to
   * ViewDataBinding for observable tracking.
   */
  protected TranscriptItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTranscriptText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTranscriptText = tvTranscriptText;
  }

  @NonNull
  public static TranscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice, and only the component is filled in with the
    // default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.transcript_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static TranscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranscriptItemBinding>inflateInternal(inflater, R.layout.transcript_item, root, attachToRoot, component);
  }

  @NonNull
  public static TranscriptItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied
    // until the caller adds the view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.transcript_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static TranscriptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TranscriptItemBinding>inflateInternal(inflater, R.layout.transcript_item, null, false, component);
  }

  public static TranscriptItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static TranscriptItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for this view, and the result
    // is cast down to this type.
    return (TranscriptItemBinding)bind(component, view, R.layout.transcript_item);
  }
}
