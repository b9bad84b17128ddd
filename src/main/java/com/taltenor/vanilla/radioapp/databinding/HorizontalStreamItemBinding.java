/*
 * Abstract base for the horizontal stream item binding; it only passes component, root and field
 * count to ViewDataBinding.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HorizontalStreamItemBinding extends ViewDataBinding {
  protected HorizontalStreamItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
