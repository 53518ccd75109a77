/*
 * Declares the views, bindable variables and factory methods for the speed-change screen's
 * binding. The constructor receives views already found in the inflated layout and stores them in
 * final fields. Subclasses implement the three setters, and the getters return whatever was last
 * stored. The static inflate and bind methods load or attach R.layout.fragment_speed_change, and
 * the overloads without a component pass DataBindingUtil's default one.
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
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener;
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.wave.AudioWaveView;
import com.jaygoo.widget.RangeSeekBar;

public abstract class FragmentSpeedChangeBinding extends ViewDataBinding {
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
  public final RangeSeekBar rsbSpeed;

  @NonNull
  public final TextView tvCurrentSpeed;

  @NonNull
  public final TextView tvNameTimeAudio;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView vSpeed;

  @NonNull
  public final AudioWaveView waveView;

  /**
   * Holds the audio item last stored by setAudio and returned by getAudio; it starts as null.
   */
  @Bindable
  public FileMusicLocal mAudio;

  /**
   * Target of the screen's click callbacks; it starts as null, and subclasses read it when a click
   * arrives.
   */
  @Bindable
  public SpeedChangeListener.DatabindingLisenter mListener;

  @Bindable
  public SpeedChangeViewModel mViewmodel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * registers. The views are stored exactly as passed.
   */
  public FragmentSpeedChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MEImageViewRipple imvBack, MEImageViewRipple imvForward, MEImageViewRipple imvPlayPause,
      MEImageViewRipple imvRewind, FrameLayout loading, ProgressBar progressBar,
      RangeSeekBar rsbSpeed, TextView tvCurrentSpeed, TextView tvNameTimeAudio, TextView tvProgress,
      TextView tvSave, TextView vSpeed, AudioWaveView waveView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvForward = imvForward;
    this.imvPlayPause = imvPlayPause;
    this.imvRewind = imvRewind;
    this.loading = loading;
    this.progressBar = progressBar;
    this.rsbSpeed = rsbSpeed;
    this.tvCurrentSpeed = tvCurrentSpeed;
    this.tvNameTimeAudio = tvNameTimeAudio;
    this.tvProgress = tvProgress;
    this.tvSave = tvSave;
    this.vSpeed = vSpeed;
    this.waveView = waveView;
  }

  /**
   * The implementation in this package only stores the value; it starts no rebind for it.
   */
  public abstract void setAudio(@Nullable FileMusicLocal audio);

  @Nullable
  public FileMusicLocal getAudio() {
    return mAudio;
  }

  public abstract void setListener(
      @Nullable SpeedChangeListener.DatabindingLisenter listener);

  @Nullable
  public SpeedChangeListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable SpeedChangeViewModel viewmodel);

  @Nullable
  public SpeedChangeViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * Inflates into parent. As with LayoutInflater, attachToParent decides whether the root is added
   * to that parent.
   */
  @NonNull
  public static FragmentSpeedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static FragmentSpeedChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSpeedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes the component through to inflateInternal together with the layout id, with no parent.
    return ViewDataBinding.<FragmentSpeedChangeBinding>inflateInternal(inflater, R.layout.fragment_speed_change, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSpeedChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes the component through to inflateInternal together with the layout id and the caller's
    // parent choice.
    return ViewDataBinding.<FragmentSpeedChangeBinding>inflateInternal(inflater, R.layout.fragment_speed_change, parent, attachToParent, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_speed_change, using the default component.
   */
  public static FragmentSpeedChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_speed_change.
    return (FragmentSpeedChangeBinding)bind(component, view, R.layout.fragment_speed_change);
  }
}
