/*
 * Abstract binding for the podcast player layout: three final view references filled once by the
 * constructor, plus one bindable Boolean, mLoading, with a getter and an abstract setter. The
 * inflate overloads create it from R.layout.fragment_player_podcast, and bind wraps an existing
 * view. Both default to DataBindingUtil's default component.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentPlayerPodcastBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvEpisode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Boxed and nullable; the implementing class unboxes null to false before use.
   */
  @Bindable
  protected Boolean mLoading;

  /**
   * tvMessage and tvTitle are both TextViews, so their order at the call site is the only thing
   * telling them apart.
   */
  protected FragmentPlayerPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvEpisode, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvEpisode = rvEpisode;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty.
   */
  public abstract void setLoading(@Nullable Boolean loading);

  @Nullable
  public Boolean getLoading() {
    return mLoading;
  }

  @NonNull
  public static FragmentPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_player_podcast, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_player_podcast, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentPlayerPodcastBinding>inflateInternal(inflater, R.layout.fragment_player_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_player_podcast, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view, as there is no parent and attachToRoot is false.
    return ViewDataBinding.<FragmentPlayerPodcastBinding>inflateInternal(inflater, R.layout.fragment_player_podcast, null, false, component);
  }

  public static FragmentPlayerPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlayerPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for fragment_player_podcast being this type.
    return (FragmentPlayerPodcastBinding)bind(component, view, R.layout.fragment_player_podcast);
  }
}
