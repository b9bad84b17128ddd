/*
 * Abstract data binding for a social post row holding a background image, a blur container and a
 * time-ago text, plus bindable dark-theme and feed-item variables whose setters a subclass
 * supplies. Instances come from inflate, which builds R.layout.social_list_item, or from bind,
 * which attaches to a view already inflated from that layout. The short overloads fill in
 * DataBindingUtil's default component and forward to the deprecated forms. The getters only read
 * the protected fields, so they show what the setters last stored, or null.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.vo.RecentSocialPostsFeed;

public abstract class SocialListItemBinding extends ViewDataBinding {
  /**
   * ShapeableImageView comes from the Material components library and is held here like any other
   * view reference.
   */
  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final ConstraintLayout imageBlur;

  @NonNull
  public final TextView tvTimeAgo;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected RecentSocialPostsFeed mFeedItem;

  /**
   * Keeps the three view references the subclass found while mapping the layout; as final fields
   * they never change afterwards.
   */
  protected SocialListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView backgroundImage, ConstraintLayout imageBlur, TextView tvTimeAgo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.imageBlur = imageBlur;
    this.tvTimeAgo = tvTimeAgo;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setFeedItem(@Nullable RecentSocialPostsFeed feedItem);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public RecentSocialPostsFeed getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static SocialListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component so both overloads reach inflateInternal the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.social_list_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static SocialListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates social_list_item under root; attachToRoot decides whether the new view is added to
    // that parent.
    return ViewDataBinding.<SocialListItemBinding>inflateInternal(inflater, R.layout.social_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.social_list_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static SocialListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, returning a detached view inside the
    // binding.
    return ViewDataBinding.<SocialListItemBinding>inflateInternal(inflater, R.layout.social_list_item, null, false, component);
  }

  public static SocialListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static SocialListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id on the given view and casts it to this type.
    return (SocialListItemBinding)bind(component, view, R.layout.social_list_item);
  }
}
