/*
 * Holds typed references to every view of the cutter screen layout plus three bindable variables
 * (a click listener, the audio file and the view model), and offers static factories that either
 * inflate that layout or attach to a view already inflated from it. The constructor receives each
 * view already located and keeps it in a final field. The abstract setters are left to a subclass,
 * while the getters return the last value stored, or null before any set. Callers obtain an
 * instance through inflate or bind first and then set the variables.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.ui.cutter.CutterListener;
import com.telmevel.musiceditor.ui.cutter.CutterViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.wave.AudioWaveView;

public abstract class FragmentCutterBinding extends ViewDataBinding {
  @NonNull
  public final MEImageViewRipple imvBack;

  @NonNull
  public final MEImageViewRipple imvForward;

  @NonNull
  public final MEImageViewRipple imvPlayPause;

  @NonNull
  public final MEImageViewRipple imvRewind;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvCutOut;

  @NonNull
  public final TextView tvNameTimeAudio;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTimeAudio;

  @NonNull
  public final TextView tvTrim;

  @NonNull
  public final AudioWaveView waveView;

  /**
   * Written by the subclass's setListener; getListener returns it as stored, so it stays null
   * until a listener is set.
   */
  @Bindable
  public CutterListener.DatabindingLisenter mListener;

  @Bindable
  public FileMusicLocal mAudio;

  @Bindable
  public CutterViewModel mViewmodel;

  /**
   * _localFieldCount goes to the base class, which sizes its table of observed fields from it; the
   * view arguments must arrive in the same order the subclass reads them out of its located-views
   * array.
   */
  public FragmentCutterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MEImageViewRipple imvBack, MEImageViewRipple imvForward, MEImageViewRipple imvPlayPause,
      MEImageViewRipple imvRewind, FrameLayout loading, ProgressBar progressBar, TextView tvCutOut,
      TextView tvNameTimeAudio, TextView tvProgress, TextView tvSave, TextView tvTimeAudio,
      TextView tvTrim, AudioWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvForward = imvForward;
    this.imvPlayPause = imvPlayPause;
    this.imvRewind = imvRewind;
    this.loading = loading;
    this.progressBar = progressBar;
    this.tvCutOut = tvCutOut;
    this.tvNameTimeAudio = tvNameTimeAudio;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.tvTimeAudio = tvTimeAudio;
    this.tvTrim = tvTrim;
    this.waveView = waveView;
  }

  /**
   * The implementation stores the value and marks it dirty so the next binding pass sees it.
   */
  public abstract void setListener(@Nullable CutterListener.DatabindingLisenter listener);

  @Nullable
  public CutterListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setAudio(@Nullable FileMusicLocal audio);

  @Nullable
  public FileMusicLocal getAudio() {
    return mAudio;
  }

  public abstract void setViewmodel(@Nullable CutterViewModel viewmodel);

  @Nullable
  public CutterViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_cutter with root as parent; when attachToRoot is true the
    // inflated view is also added to root.
    return ViewDataBinding.<FragmentCutterBinding>inflateInternal(inflater, R.layout.fragment_cutter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCutterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and nothing is attached, so the caller must add the returned root view to
    // a container itself.
    return ViewDataBinding.<FragmentCutterBinding>inflateInternal(inflater, R.layout.fragment_cutter, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_cutter, such as one a fragment inflated
   * itself.
   */
  public static FragmentCutterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCutterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view really comes from R.layout.fragment_cutter, because the
    // base bind picks the binding class by that layout id.
    return (FragmentCutterBinding)bind(component, view, R.layout.fragment_cutter);
  }
}
