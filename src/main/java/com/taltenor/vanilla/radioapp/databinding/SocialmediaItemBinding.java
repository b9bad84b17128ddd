/*
 * Base class for the social-media item layout: it holds the image and both LinearLayouts and a
 * bindable SocialMedia item, and leaves setFeedItem to a subclass. Each static inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.socialmedia_item. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.player.utils.SocialMedia;

public abstract class SocialmediaItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSocialMediaImage;

  @NonNull
  public final LinearLayout socialMediaItem;

  @NonNull
  public final LinearLayout socialMediaLayout;

  /**
   * The subclass's setFeedItem writes this field and getFeedItem reads it back; it is null until a
   * setter runs.
   */
  @Bindable
  protected SocialMedia mFeedItem;

  protected SocialmediaItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSocialMediaImage, LinearLayout socialMediaItem, LinearLayout socialMediaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSocialMediaImage = ivSocialMediaImage;
    this.socialMediaItem = socialMediaItem;
    this.socialMediaLayout = socialMediaLayout;
  }

  /**
   * A concrete subclass supplies this setter; getFeedItem returns only what this field holds.
   */
  public abstract void setFeedItem(@Nullable SocialMedia feedItem);

  @Nullable
  public SocialMedia getFeedItem() {
    return mFeedItem;
  }

  @NonNull
  public static SocialmediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialmediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates socialmedia_item under root, attaching when attachToRoot is true, and returns the
    // binding created for that layout.
    return ViewDataBinding.<SocialmediaItemBinding>inflateInternal(inflater, R.layout.socialmedia_item, root, attachToRoot, component);
  }

  @NonNull
  public static SocialmediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SocialmediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<SocialmediaItemBinding>inflateInternal(inflater, R.layout.socialmedia_item, null, false, component);
  }

  public static SocialmediaItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SocialmediaItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view to socialmedia_item and casts the result to this type.
    return (SocialmediaItemBinding)bind(component, view, R.layout.socialmedia_item);
  }
}
