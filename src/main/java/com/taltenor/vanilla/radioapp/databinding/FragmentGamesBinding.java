/*
 * Abstract binding for the fragment_games layout, giving typed access to a banner layout, a scroll
 * container, the games RecyclerView, a no-games text and two buttons named for previous and
 * upcoming games. Four bindable variables (dark theme, a games feed resource, a retry callback and
 * a loader flag) are stored in protected fields. Subclasses implement their setters, and the
 * getters return the field or null. The static inflate and bind overloads differ only in parent,
 * attach flag and component, and each resolves to the library with this layout id.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.ui.common.RetryCallback;
import com.taltenor.vanilla.radioapp.vo.Resource;

public abstract class FragmentGamesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerLayout;

  @NonNull
  public final NestedScrollView gamesListScrollView;

  @NonNull
  public final RecyclerView gamesRecycleView;

  @NonNull
  public final TextView noGameFound;

  /**
   * The two Button fields share a type, so only the constructor's parameter order keeps
   * previousGameButton and upcomingGameButton from being crossed.
   */
  @NonNull
  public final Button previousGameButton;

  @NonNull
  public final Button upcomingGameButton;

  @Bindable
  protected Boolean mIsDarkTheme;

  @Bindable
  protected Resource mGamesFeedResource;

  @Bindable
  protected RetryCallback mRetryCallback;

  @Bindable
  protected Boolean mShowLoader;

  /**
   * Called by subclasses with views already looked up; each view is stored as final, so replacing
   * one needs a new binding.
   */
  protected FragmentGamesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerLayout, NestedScrollView gamesListScrollView,
      RecyclerView gamesRecycleView, TextView noGameFound, Button previousGameButton,
      Button upcomingGameButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.gamesListScrollView = gamesListScrollView;
    this.gamesRecycleView = gamesRecycleView;
    this.noGameFound = noGameFound;
    this.previousGameButton = previousGameButton;
    this.upcomingGameButton = upcomingGameButton;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  public abstract void setGamesFeedResource(@Nullable Resource gamesFeedResource);

  public abstract void setRetryCallback(@Nullable RetryCallback retryCallback);

  public abstract void setShowLoader(@Nullable Boolean showLoader);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @Nullable
  public Resource getGamesFeedResource() {
    return mGamesFeedResource;
  }

  @Nullable
  public RetryCallback getRetryCallback() {
    return mRetryCallback;
  }

  @Nullable
  public Boolean getShowLoader() {
    return mShowLoader;
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Shortcut that fills in DataBindingUtil's default component and keeps the caller's root and
    // attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_games, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation forwards a null root and attachToRoot false, so the returned view is
    // not yet in any hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_games, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentGamesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentGamesBinding>inflateInternal(inflater, R.layout.fragment_games, null, false, component);
  }

  public static FragmentGamesBinding bind(@NonNull View view) {
    // Binds an existing view, relying on the two-argument bind to supply fragment_games and cast
    // the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentGamesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this class depends on the library returning the binding registered for
    // fragment_games.
    return (FragmentGamesBinding)bind(component, view, R.layout.fragment_games);
  }
}
