/*
 * Abstract binding for the fragment_gallery_grid layout, holding nine views: a banner layout, a
 * constraint layout, a header image and title, a gallery RecyclerView, a read-more text, a WebView
 * description, and the scroll and swipe-refresh containers. Five bindable variables sit beside
 * them: a dark-theme flag, a GalleryDetail, a retry callback, a feed resource and a loader flag.
 * Subclasses implement every setter, and the getters return the stored field, which is null until
 * a setter runs. The static inflate and bind overloads all reach the library with this layout id,
 * using DataBindingUtil's default component when none is given.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.GalleryDetail;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentGalleryGridBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView galImage;

  @NonNull
  public final TextView galTitle;

  @NonNull
  public final RecyclerView galleryList;

  @NonNull
  public final TextView readMoreDesc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final WebView webViewDesc;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * This field is typed as GalleryDetail here, unlike the String field of the same name in the
   * gallery-list binding, so the two are not interchangeable.
   */
  @Bindable
  protected GalleryDetail mGalleryfeeds;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Resource mGalleryFeedResource;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * The nine view arguments are stored in declaration order; a subclass that swapped two of the
   * same type, such as galTitle and readMoreDesc, would compile but bind the wrong view.
   */
  protected FragmentGalleryGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, ConstraintLayout constraintLayout, ImageView galImage,
      TextView galTitle, RecyclerView galleryList, TextView readMoreDesc,
      NestedScrollView scrollView, SwipeRefreshLayout swipeContainer, WebView webViewDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.constraintLayout = constraintLayout;
    this.galImage = galImage;
    this.galTitle = galTitle;
    this.galleryList = galleryList;
    this.readMoreDesc = readMoreDesc;
    this.scrollView = scrollView;
    this.swipeContainer = swipeContainer;
    this.webViewDesc = webViewDesc;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setGalleryfeeds(@Nullable GalleryDetail galleryfeeds);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setGalleryFeedResource(@Nullable Resource galleryFeedResource);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public GalleryDetail getGalleryfeeds() {
    return mGalleryfeeds;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Resource getGalleryFeedResource() {
    return mGalleryFeedResource;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentGalleryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the deprecated four-argument inflate with the default component, passing root
    // and attachToRoot through untouched.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_grid, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryGridBinding>inflateInternal(inflater, R.layout.fragment_gallery_grid, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGalleryGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, leaving the caller to add the returned
    // root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_grid, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGalleryGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalleryGridBinding>inflateInternal(inflater, R.layout.fragment_gallery_grid, null, false, component);
  }

  public static FragmentGalleryGridBinding bind(@NonNull View view) {
    // The view must already be the root of fragment_gallery_grid; the two-argument form passes
    // that id and casts to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGalleryGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class depends on the lookup for fragment_gallery_grid returning this
    // binding type.
    return (FragmentGalleryGridBinding)bind(component, view, R.layout.fragment_gallery_grid);
  }
}
