/*
 * Abstract binding for the recorder screen: it holds final references to 13 views of the layout
 * and a bindable dark-theme Boolean. It also offers static factories that inflate
 * R.layout.fragment_recorder or bind an existing view. Overloads with no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call ViewDataBinding and
 * cast the result to this type. Subclasses must implement setIsDarkTheme so that a new value
 * triggers a rebind.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;
import com.taltenor.vanilla.radioapp.record.presentation.AudioRecordView;

@SuppressWarnings("unchecked")
public abstract class FragmentRecorderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView backToRecord;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMainContainer;

  @NonNull
  public final ConstraintLayout recordCompletedControls;

  @NonNull
  public final TextView recordPrivacyPolicyText;

  @NonNull
  public final AudioRecordView recorderVisualizer;

  @NonNull
  public final TextView recordingDuration;

  @NonNull
  public final ImageView togglePauseButton;

  @NonNull
  public final ImageView toggleRecordingButton;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final TextView tvRecording;

  @NonNull
  public final TextView uploadFromGallery;

  /**
   * Stays null until a value is set; subclasses read it when binding, and null is taken as false
   * there.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; each view is
   * stored exactly as the caller passes it.
   */
  protected FragmentRecorderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView backToRecord, Guideline guideline40, LinearLayout llMain,
      LinearLayout llMainContainer, ConstraintLayout recordCompletedControls,
      TextView recordPrivacyPolicyText, AudioRecordView recorderVisualizer, TextView recordingDuration,
      ImageView togglePauseButton, ImageView toggleRecordingButton, AppCompatTextView tvAction,
      TextView tvRecording, TextView uploadFromGallery) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToRecord = backToRecord;
    this.guideline40 = guideline40;
    this.llMain = llMain;
    this.llMainContainer = llMainContainer;
    this.recordCompletedControls = recordCompletedControls;
    this.recordPrivacyPolicyText = recordPrivacyPolicyText;
    this.recorderVisualizer = recorderVisualizer;
    this.recordingDuration = recordingDuration;
    this.togglePauseButton = togglePauseButton;
    this.toggleRecordingButton = toggleRecordingButton;
    this.tvAction = tvAction;
    this.tvRecording = tvRecording;
    this.uploadFromGallery = uploadFromGallery;
  }

  /**
   * Left to the subclass, which stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setIsDarkTheme(@Nullable Boolean IsDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    // Returns the stored value as is, so it can be null.
    return mIsDarkTheme;
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the recorder layout and returns its binding cast to this type, using the given
    // component.
    return ViewDataBinding.<FragmentRecorderBinding>inflateInternal(inflater, R.layout.fragment_recorder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated standalone and the caller must
    // attach it.
    return ViewDataBinding.<FragmentRecorderBinding>inflateInternal(inflater, R.layout.fragment_recorder, null, false, component);
  }

  @NonNull
  public static FragmentRecorderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecorderBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from the recorder layout; the result is cast to this type.
    return (FragmentRecorderBinding)bind(component, view, R.layout.fragment_recorder);
  }
}
