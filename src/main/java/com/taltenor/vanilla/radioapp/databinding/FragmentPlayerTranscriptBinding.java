/*
 * Abstract binding for the fragment_player_transcript layout, holding final references to its
 * seven views and one bindable loading flag. Callers get an instance from the static inflate
 * overloads, which pass the layout id to ViewDataBinding.inflateInternal, or from bind on a root
 * view that is already inflated. Overloads without a component parameter fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. The concrete
 * subclass supplies setLoadingTranscript.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentPlayerTranscriptBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LinearLayout llTranscript;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvTranscript;

  /**
   * Holds the binding of an included layout rather than a plain view, so the button's own views
   * are reached through this object.
   */
  @NonNull
  public final ScrollToTopButtonBinding scrollToTopButtonTranscript;

  @NonNull
  public final TextView transcriptPlayerErrorMessage;

  @NonNull
  public final WebView wvTranscript;

  /**
   * Stays null until a subclass assigns it. getLoadingTranscript returns it unchanged, so a caller
   * must treat null as its own case rather than as false.
   */
  @Bindable
  protected Boolean mLoadingTranscript;

  protected FragmentPlayerTranscriptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clMain, LinearLayout llTranscript,
      ProgressBar progressBar, RecyclerView rvTranscript,
      ScrollToTopButtonBinding scrollToTopButtonTranscript, TextView transcriptPlayerErrorMessage,
      WebView wvTranscript) {
    // The base class is constructed first, and then each view reference is assigned once; being
    // final, none of them can be swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.llTranscript = llTranscript;
    this.progressBar = progressBar;
    this.rvTranscript = rvTranscript;
    this.scrollToTopButtonTranscript = scrollToTopButtonTranscript;
    this.transcriptPlayerErrorMessage = transcriptPlayerErrorMessage;
    this.wvTranscript = wvTranscript;
  }

  /**
   * Abstract so that the concrete subclass decides how the value is stored and which views it
   * refreshes.
   */
  public abstract void setLoadingTranscript(@Nullable Boolean loadingTranscript);

  @Nullable
  public Boolean getLoadingTranscript() {
    return mLoadingTranscript;
  }

  @NonNull
  public static FragmentPlayerTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_player_transcript, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so the layout id passed to inflateInternal decides which view
    // tree this binding type wraps.
    return ViewDataBinding.<FragmentPlayerTranscriptBinding>inflateInternal(inflater, R.layout.fragment_player_transcript, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerTranscriptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_player_transcript, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPlayerTranscriptBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the new root gets no layout
    // parameters from a container.
    return ViewDataBinding.<FragmentPlayerTranscriptBinding>inflateInternal(inflater, R.layout.fragment_player_transcript, null, false, component);
  }

  public static FragmentPlayerTranscriptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPlayerTranscriptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of a fragment_player_transcript layout, so the
    // returned binding is this type.
    return (FragmentPlayerTranscriptBinding)bind(component, view, R.layout.fragment_player_transcript);
  }
}
