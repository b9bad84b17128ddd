/*
 * Abstract binding for the fragment_recent_social_posts layout, which holds two parallel feeds.
 * Each feed has a button, a container layout, a list and a no-feed text view, plus its own loader
 * flag and Resource variable. A swipe refresh container, a banner layout and a categories
 * constraint layout complete the view set. The isDarkTheme, retry callback and feeds variables are
 * shared by both feeds. The setters are abstract and left to the concrete binding, the getters
 * return stored fields, and instances come from the inflate and bind overloads keyed on the layout
 * resource.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentRecentSocialPostsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final Button facebookButton;

  @NonNull
  public final LinearLayout facebookFeedLayout;

  @NonNull
  public final RecyclerView facebookSocialList;

  @NonNull
  public final TextView noFacebookFeedFound;

  @NonNull
  public final TextView noTwitterFeedFound;

  @NonNull
  public final ConstraintLayout socialCategories;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final Button twitterButton;

  @NonNull
  public final LinearLayout twitterFeedLayout;

  @NonNull
  public final RecyclerView twitterSocialList;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Loader flags and Resources are kept per feed, so setting one side leaves the other side's
   * value untouched.
   */
  @Bindable
  protected Boolean mShowLoaderForFacebook;

  /**
   * A single retry callback is shared by both feeds.
   */
  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Resource mFacebookFeedResource;

  @Bindable
  protected Resource mTwitterFeedResource;

  @Bindable
  protected Boolean mShowLoaderForTwitter;

  /**
   * Nullable String variable, null until setFeeds is called.
   */
  @Bindable
  protected String mFeeds;

  /**
   * Parameters arrive in the same order the fields are assigned. Several share a type: two
   * Buttons, three LinearLayouts counting the banner, two RecyclerViews and two TextViews.
   * Swapping those arguments would still compile but bind the wrong views.
   */
  protected FragmentRecentSocialPostsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bannerLayout, Button facebookButton,
      LinearLayout facebookFeedLayout, RecyclerView facebookSocialList,
      TextView noFacebookFeedFound, TextView noTwitterFeedFound, ConstraintLayout socialCategories,
      SwipeRefreshLayout swipeContainer, Button twitterButton, LinearLayout twitterFeedLayout,
      RecyclerView twitterSocialList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.facebookButton = facebookButton;
    this.facebookFeedLayout = facebookFeedLayout;
    this.facebookSocialList = facebookSocialList;
    this.noFacebookFeedFound = noFacebookFeedFound;
    this.noTwitterFeedFound = noTwitterFeedFound;
    this.socialCategories = socialCategories;
    this.swipeContainer = swipeContainer;
    this.twitterButton = twitterButton;
    this.twitterFeedLayout = twitterFeedLayout;
    this.twitterSocialList = twitterSocialList;
  }

  /**
   * Each setter is left to the concrete binding, which must store the value and request a rebind
   * for the views to follow.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setShowLoaderForFacebook(@Nullable Boolean showLoaderForFacebook);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setFacebookFeedResource(@Nullable Resource facebookFeedResource);

  public abstract void setTwitterFeedResource(@Nullable Resource twitterFeedResource);

  public abstract void setShowLoaderForTwitter(@Nullable Boolean showLoaderForTwitter);

  public abstract void setFeeds(@Nullable String feeds);

  /**
   * Getters return the stored fields and give null until the matching setter has run.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Boolean getShowLoaderForFacebook() {
    return mShowLoaderForFacebook;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Resource getFacebookFeedResource() {
    return mFacebookFeedResource;
  }

  @Nullable
  public Resource getTwitterFeedResource() {
    return mTwitterFeedResource;
  }

  @Nullable
  public Boolean getShowLoaderForTwitter() {
    return mShowLoaderForTwitter;
  }

  @Nullable
  public String getFeeds() {
    return mFeeds;
  }

  @NonNull
  public static FragmentRecentSocialPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then continues through the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recent_social_posts, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecentSocialPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attaching the result only when attachToRoot is true.
    return ViewDataBinding.<FragmentRecentSocialPostsBinding>inflateInternal(inflater, R.layout.fragment_recent_social_posts, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecentSocialPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_recent_social_posts, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentRecentSocialPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned root stays detached.
    return ViewDataBinding.<FragmentRecentSocialPostsBinding>inflateInternal(inflater, R.layout.fragment_recent_social_posts, null, false, component);
  }

  public static FragmentRecentSocialPostsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentRecentSocialPostsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding of an existing view against fragment_recent_social_posts and casts it.
    return (FragmentRecentSocialPostsBinding)bind(component, view, R.layout.fragment_recent_social_posts);
  }
}
