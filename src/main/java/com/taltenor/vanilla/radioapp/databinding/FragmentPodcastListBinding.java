/*
 * Abstract binding for the fragment_podcast_list layout, with four final view references and five
 * bindable variables: a String, two Boolean flags, a RetryCallback and a Resource. The concrete
 * subclass implements each abstract setter, and each getter returns the protected field unchanged.
 * The static inflate overloads inflate the layout, and bind attaches to an existing root.
 * Overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentPodcastListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView podcastList;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Final reference to the view used for the empty-result message; its visibility is controlled
   * outside this class.
   */
  @NonNull
  public final TextView tvNoPodcastResult;

  /**
   * Holds the feed data as text, separate from mPodcastFeedResource, which carries the load state.
   */
  @Bindable
  protected String mPodcastfeeds;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Raw Resource with no type argument, so getPodcastFeedResource returns it untyped.
   */
  @Bindable
  protected Resource mPodcastFeedResource;

  protected FragmentPodcastListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, RecyclerView podcastList, SwipeRefreshLayout swipeContainer,
      TextView tvNoPodcastResult) {
    // Runs the base constructor before assigning the four final view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.podcastList = podcastList;
    this.swipeContainer = swipeContainer;
    this.tvNoPodcastResult = tvNoPodcastResult;
  }

  /**
   * Setters are abstract; this class never writes the bindable fields itself.
   */
  public abstract void setPodcastfeeds(@Nullable String podcastfeeds);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setPodcastFeedResource(@Nullable Resource podcastFeedResource);

  /**
   * Returns null until the concrete subclass has stored a value.
   */
  @Nullable
  public String getPodcastfeeds() {
    return mPodcastfeeds;
  }

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @Nullable
  public Resource getPodcastFeedResource() {
    return mPodcastFeedResource;
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path: inflateInternal builds fragment_podcast_list and returns its binding as
    // this type.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_podcast_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPodcastListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, leaving the root view detached.
    return ViewDataBinding.<FragmentPodcastListBinding>inflateInternal(inflater, R.layout.fragment_podcast_list, null, false, component);
  }

  public static FragmentPodcastListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPodcastListBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the view to be a fragment_podcast_list root, because the found binding is cast to
    // this type.
    return (FragmentPodcastListBinding)bind(component, view, R.layout.fragment_podcast_list);
  }
}
