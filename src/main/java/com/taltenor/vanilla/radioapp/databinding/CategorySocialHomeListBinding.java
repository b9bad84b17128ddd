/*
 * Holds the two nullable bindable variables of the social home list layout, a recent-post template
 * string and a dark-theme flag. Each variable has a public getter for its stored value and an
 * abstract setter that a concrete subclass supplies.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CategorySocialHomeListBinding extends ViewDataBinding {
  @Bindable
  protected String mHomeRecentPostTemplate;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Forwards the component, the root view and the observed local-field count unchanged to
   * ViewDataBinding.
   */
  protected CategorySocialHomeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHomeRecentPostTemplate(@Nullable String homeRecentPostTemplate);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public String getHomeRecentPostTemplate() {
    return mHomeRecentPostTemplate;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }
}
