/*
 * Abstract binding for the post category group item layout that declares no variables or views and
 * only passes its constructor arguments up.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PostcategoryGroupItemBinding extends ViewDataBinding {
  protected PostcategoryGroupItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
