/*
 * Gives typed access to the views of the fragment_upload layout and to five bindable values. The
 * views include a swipe-refresh container and a recycler list. The values are login state, theme,
 * showLoader, a retry callback and a settings resource. The subclass implements the setters and
 * writes into the protected fields that the getters return, each null until set. The constructor
 * assigns every view field once, and the static inflate and bind overloads resolve the layout id
 * before handing creation to the base class.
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

public abstract class FragmentUploadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final Button btnUploadMedia;

  @NonNull
  public final TextView letsStartUploadText;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final TextView recentUploadTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainerUpload;

  @NonNull
  public final RecyclerView uploadJobListItems;

  @NonNull
  public final ConstraintLayout uploadLayout;

  @NonNull
  public final LinearLayout uploadMediaLayout;

  /**
   * All five bindable fields have object types, so each reads as null rather than false before its
   * setter runs.
   */
  @Bindable
  protected Boolean mIsUserLoggedIn;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Holds a Resource with no type argument, so getSettingResource hands back a raw Resource.
   */
  @Bindable
  protected Resource mSettingResource;

  /**
   * Views arrive already located and are stored in parameter order; _localFieldCount goes to the
   * base class unchanged.
   */
  protected FragmentUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, Button btnUploadMedia, TextView letsStartUploadText,
      LinearLayout llMainContainer, TextView recentUploadTitle,
      SwipeRefreshLayout swipeContainerUpload, RecyclerView uploadJobListItems,
      ConstraintLayout uploadLayout, LinearLayout uploadMediaLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.btnUploadMedia = btnUploadMedia;
    this.letsStartUploadText = letsStartUploadText;
    this.llMainContainer = llMainContainer;
    this.recentUploadTitle = recentUploadTitle;
    this.swipeContainerUpload = swipeContainerUpload;
    this.uploadJobListItems = uploadJobListItems;
    this.uploadLayout = uploadLayout;
    this.uploadMediaLayout = uploadMediaLayout;
  }

  /**
   * Abstract here; only the subclass decides how a value reaches the views.
   */
  public abstract void setIsUserLoggedIn(@Nullable Boolean isUserLoggedIn);

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setSettingResource(@Nullable Resource settingResource);

  @Nullable
  public Boolean getIsUserLoggedIn() {
    return mIsUserLoggedIn;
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
  public Resource getSettingResource() {
    return mSettingResource;
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default binding component; with attachToRoot false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_upload and returns the binding typed by the generic
    // argument.
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadBinding>inflateInternal(inflater, R.layout.fragment_upload, null, false, component);
  }

  public static FragmentUploadBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUploadBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call creates the binding for the view against this layout id, and the cast
    // narrows it to this type.
    return (FragmentUploadBinding)bind(component, view, R.layout.fragment_upload);
  }
}
