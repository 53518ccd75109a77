/*
 * Declares the reverse screen's binding. It holds final references to the buttons, the loading
 * views, the text views and the wave view, plus three @Bindable variables for a listener, an audio
 * file and a view model. The setters are abstract and are supplied by FragmentReverseBindingImpl,
 * which also schedules rebinding; the getters return the stored fields directly. Static inflate
 * and bind methods create a binding for the fragment_reverse layout and use the default binding
 * component when none is given.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentReverseBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvBack;
  @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvForward;
  @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvPlayPause;
  @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvRewind;
  @NonNull
    public final android.widget.FrameLayout loading;
  @NonNull
    public final android.widget.ProgressBar progressBar;
  @NonNull
    public final android.widget.TextView tvNameTimeAudio;
  @NonNull
    public final android.widget.TextView tvProgress;
  @NonNull
    public final android.widget.TextView tvTimeAudio;
  @NonNull
    public final android.widget.TextView tvTrim;
  @NonNull
    public final com.telmevel.musiceditor.utils.wave.AudioWaveView waveView;
  /**
   * The subclass setters write these fields. Assigning one directly sets no dirty bit and requests
   * no rebind, so the views are not refreshed for that change.
   */
  @Bindable
  public com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter mListener;
  @Bindable
  public com.telmevel.musiceditor.model.FileMusicLocal mAudio;
  @Bindable
  public com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses;
   * FragmentReverseBindingImpl passes 2. The views arrive already resolved and are stored as
   * given.
   */
  public FragmentReverseBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvBack
      , com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvForward
      , com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvPlayPause
      , com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvRewind
      , android.widget.FrameLayout loading
      , android.widget.ProgressBar progressBar
      , android.widget.TextView tvNameTimeAudio
      , android.widget.TextView tvProgress
      , android.widget.TextView tvTimeAudio
      , android.widget.TextView tvTrim
      , com.telmevel.musiceditor.utils.wave.AudioWaveView waveView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvForward = imvForward;
    this.imvPlayPause = imvPlayPause;
    this.imvRewind = imvRewind;
    this.loading = loading;
    this.progressBar = progressBar;
    this.tvNameTimeAudio = tvNameTimeAudio;
    this.tvProgress = tvProgress;
    this.tvTimeAudio = tvTimeAudio;
    this.tvTrim = tvTrim;
    this.waveView = waveView;
  }
  /**
   * Implemented in FragmentReverseBindingImpl, where each setter stores the value, sets its dirty
   * bit and requests a rebind.
   */
  public abstract void setListener(@Nullable com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter Listener);
  @Nullable
  public com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter getListener() {
    return mListener;
  }
  public abstract void setAudio(@Nullable com.telmevel.musiceditor.model.FileMusicLocal Audio);
  @Nullable
  public com.telmevel.musiceditor.model.FileMusicLocal getAudio() {
    return mAudio;
  }
  public abstract void setViewmodel(@Nullable com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel Viewmodel);
  @Nullable
  public com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel getViewmodel() {
    return mViewmodel;
  }
  /**
   * Inflates fragment_reverse under root with the default component. The result is attached only
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentReverseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and no attaching, so the returned root view is not added to any view
   * group.
   */
  @NonNull
  public static FragmentReverseBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static FragmentReverseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (FragmentReverseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmevel.musiceditor.R.layout.fragment_reverse, null, false, bindingComponent);
  }
  @Deprecated
  @NonNull
  public static FragmentReverseBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (FragmentReverseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.telmevel.musiceditor.R.layout.fragment_reverse, root, attachToRoot, bindingComponent);
  }
  /**
   * Binds a view already inflated from fragment_reverse, using the default binding component.
   */
  public static FragmentReverseBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentReverseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentReverseBinding)bind(bindingComponent, view, com.telmevel.musiceditor.R.layout.fragment_reverse);
  }
}
