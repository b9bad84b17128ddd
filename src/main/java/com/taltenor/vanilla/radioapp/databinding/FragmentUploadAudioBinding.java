/*
 * Gives typed access to the views of the fragment_upload_audio layout and a single bindable
 * dark-theme flag. The constructor stores each view once. The subclass implements setIsDarkTheme,
 * and getIsDarkTheme reads that value back; it is null until set. Instances come from the inflate
 * overloads, which resolve the layout id, or from bind on an existing view.
 */
package com.taltenor.vanilla.radioapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.taltenor.vanilla.radioapp.R;

public abstract class FragmentUploadAudioBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpload;

  @NonNull
  public final AppCompatEditText imageDesc;

  @NonNull
  public final AppCompatEditText imageTitle;

  @NonNull
  public final ImageView selectedAudioView;

  @NonNull
  public final LinearLayout uploadProgress;

  @NonNull
  public final LinearLayout uploadUGCLayoutMain;

  @NonNull
  public final ConstraintLayout videoLayout;

  /**
   * Boxed, so it is null rather than false before setIsDarkTheme runs.
   */
  @Bindable
  protected Boolean mIsDarkTheme;

  /**
   * Views arrive already found by the subclass and are assigned to the final fields in parameter
   * order.
   */
  protected FragmentUploadAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpload, AppCompatEditText imageDesc, AppCompatEditText imageTitle,
      ImageView selectedAudioView, LinearLayout uploadProgress, LinearLayout uploadUGCLayoutMain,
      ConstraintLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.imageDesc = imageDesc;
    this.imageTitle = imageTitle;
    this.selectedAudioView = selectedAudioView;
    this.uploadProgress = uploadProgress;
    this.uploadUGCLayoutMain = uploadUGCLayoutMain;
    this.videoLayout = videoLayout;
  }

  public abstract void setIsDarkTheme(@Nullable Boolean isDarkTheme);

  @Nullable
  public Boolean getIsDarkTheme() {
    return mIsDarkTheme;
  }

  @NonNull
  public static FragmentUploadAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component; with attachToRoot false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_audio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding created for the inflated root, typed by the generic argument.
    return ViewDataBinding.<FragmentUploadAudioBinding>inflateInternal(inflater, R.layout.fragment_upload_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUploadAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout params on the root element are not applied until
    // the caller adds the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_upload_audio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentUploadAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentUploadAudioBinding>inflateInternal(inflater, R.layout.fragment_upload_audio, null, false, component);
  }

  public static FragmentUploadAudioBinding bind(@NonNull View view) {
    // For a view inflated elsewhere; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentUploadAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call builds the binding from this layout id, and the cast narrows it to this
    // type.
    return (FragmentUploadAudioBinding)bind(component, view, R.layout.fragment_upload_audio);
  }
}
