/*
 * Holds the two nullable bindable variables of the news home list layout, a template string and a
 * dark-theme flag. Each variable has a public getter for its stored value and an abstract setter
 * that a concrete subclass supplies.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryNewsHomeListBinding extends ViewDataBinding {
  @Bindable
  protected String mHomePageTemplate;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Passes the component, the root view and the count of observed local fields straight to
   * ViewDataBinding.
   */
  protected CategoryNewsHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHomePageTemplate(@Nullable String homePageTemplate);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public String getHomePageTemplate() {
    return mHomePageTemplate;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
