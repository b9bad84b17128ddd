/*
 * Declares the abstract binding for R.layout.fragment_checkin, holding final references to eleven
 * views and five @Bindable variables whose setters subclasses implement and whose getters return
 * the stored field. Instances come either from the inflate overloads, which inflate that layout,
 * or from bind, which wraps a view already inflated from it; overloads without a component use the
 * default one from DataBindingUtil.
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

public abstract class FragmentCheckinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final RecyclerView checkInList;

  @NonNull
  public final TextView currentCheckInTitle;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final LinearLayout loadingCheckInDetailPage;

  @NonNull
  public final TextView noCurrentLocationFound;

  @NonNull
  public final TextView noLocationFound;

  @NonNull
  public final TextView noOtherLocationFound;

  @NonNull
  public final RecyclerView otherCheckInList;

  @NonNull
  public final TextView otherCheckInTitle;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected String mLocationfeeds;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Resource mCheckInFeedResource;

  /**
   * Receives each view already resolved from the layout and stores it once; the view fields are
   * final, so they cannot be swapped after construction.
   */
  protected FragmentCheckinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, RecyclerView checkInList, TextView currentCheckInTitle,
      LinearLayout llMainContainer, LinearLayout loadingCheckInDetailPage,
      TextView noCurrentLocationFound, TextView noLocationFound, TextView noOtherLocationFound,
      RecyclerView otherCheckInList, TextView otherCheckInTitle,
      SwipeRefreshLayout swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.checkInList = checkInList;
    this.currentCheckInTitle = currentCheckInTitle;
    this.llMainContainer = llMainContainer;
    this.loadingCheckInDetailPage = loadingCheckInDetailPage;
    this.noCurrentLocationFound = noCurrentLocationFound;
    this.noLocationFound = noLocationFound;
    this.noOtherLocationFound = noOtherLocationFound;
    this.otherCheckInList = otherCheckInList;
    this.otherCheckInTitle = otherCheckInTitle;
    this.swipeContainer = swipeContainer;
  }

  /**
   * Each setter is abstract and accepts null; the matching getter below returns the protected
   * field, not a value computed on demand.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setLocationfeeds(@Nullable String locationfeeds);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setCheckInFeedResource(@Nullable Resource checkInFeedResource);

  /**
   * Returns the stored Boolean, which is null rather than false if no setter has stored a value.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public String getLocationfeeds() {
    return mLocationfeeds;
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
  public Resource getCheckInFeedResource() {
    return mCheckInFeedResource;
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the check-in layout into root; with attachToRoot false the root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<FragmentCheckinBinding>inflateInternal(inflater, R.layout.fragment_checkin, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, deferring to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_checkin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null root and false, so the returned binding's view is not attached to any parent.
    return ViewDataBinding.<FragmentCheckinBinding>inflateInternal(inflater, R.layout.fragment_checkin, null, false, component);
  }

  public static FragmentCheckinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCheckinBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the check-in layout id and casts the ViewDataBinding
    // result to this type.
    return (FragmentCheckinBinding)bind(component, view, R.layout.fragment_checkin);
  }
}
