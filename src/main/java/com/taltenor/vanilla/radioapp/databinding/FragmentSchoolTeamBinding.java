/*
 * Abstract binding for the fragment_school_team layout, holding the views of a scrollable team
 * screen. These are banner and item layouts, a nested scroll view, a not-found text view, the
 * teams RecyclerView, its swipe refresh container and a team list layout. Six nullable variables
 * feed it: the dark-theme flag, a Resource for schools, a SportFeedItem, a retry callback and two
 * separate loader flags. The concrete binding implements the setters, the getters return stored
 * fields, and instances come from the inflate and bind overloads tied to
 * R.layout.fragment_school_team.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;
import com.taltenor.vanilla.radioapp.vo.SportFeedItem;

public abstract class FragmentSchoolTeamBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final NestedScrollView schoolHomeScrollView;

  @NonNull
  public final TextView schoolTeamNotFound;

  @NonNull
  public final RecyclerView schoolTeamsFeedView;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final LinearLayout teamListView;

  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Raw Resource, so no element type is tracked for the schools data.
   */
  @Bindable
  protected Resource mSchoolsResource;

  /**
   * Single SportFeedItem variable, null until setFeedItem is called.
   */
  @Bindable
  protected SportFeedItem mFeedItem;

  @Bindable
  protected RetryCallback mRetryCallback;

  /**
   * Two distinct loader flags, showLoader and showLoadingView, each with its own setter and
   * getter; setting one does not change the other.
   */
  @Bindable
  protected Boolean mShowLoader;

  @Bindable
  protected Boolean mShowLoadingView;

  /**
   * Three parameters are LinearLayouts (banner, item, team list), so their order here must match
   * the subclass's arguments; a swap would compile and bind the wrong view.
   */
  protected FragmentSchoolTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, LinearLayout itemLayout, NestedScrollView schoolHomeScrollView,
      TextView schoolTeamNotFound, RecyclerView schoolTeamsFeedView,
      SwipeRefreshLayout swipeContainer, LinearLayout teamListView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.itemLayout = itemLayout;
    this.schoolHomeScrollView = schoolHomeScrollView;
    this.schoolTeamNotFound = schoolTeamNotFound;
    this.schoolTeamsFeedView = schoolTeamsFeedView;
    this.swipeContainer = swipeContainer;
    this.teamListView = teamListView;
  }

  /**
   * Setters are left abstract; the concrete binding stores each value and requests a rebind.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setSchoolsResource(@Nullable Resource schoolsResource);

  public abstract void setFeedItem(@Nullable SportFeedItem feedItem);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  public abstract void setShowLoadingView(@Nullable Boolean showLoadingView);

  /**
   * All getters return the stored field, which is null until its setter runs.
   */
  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Resource getSchoolsResource() {
    return mSchoolsResource;
  }

  @Nullable
  public SportFeedItem getFeedItem() {
    return mFeedItem;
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
  public Boolean getShowLoadingView() {
    return mShowLoadingView;
  }

  @NonNull
  public static FragmentSchoolTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_school_team, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSchoolTeamBinding>inflateInternal(inflater, R.layout.fragment_school_team, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSchoolTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_school_team, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentSchoolTeamBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: null parent and attachToRoot false.
    return ViewDataBinding.<FragmentSchoolTeamBinding>inflateInternal(inflater, R.layout.fragment_school_team, null, false, component);
  }

  public static FragmentSchoolTeamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSchoolTeamBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against fragment_school_team and casts it to this type.
    return (FragmentSchoolTeamBinding)bind(component, view, R.layout.fragment_school_team);
  }
}
