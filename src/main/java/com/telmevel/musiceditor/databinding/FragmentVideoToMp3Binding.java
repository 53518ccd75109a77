/*
 * Declares the typed view holder for the fragment_video_to_mp3 layout. It holds final references
 * to the close and play/pause buttons, the player view, the export label and the trim bar, plus
 * two bindable variables: a click listener and a view model. A concrete subclass supplies the
 * setters and the binding logic, and callers get an instance only through the static inflate and
 * bind factories, which hand the layout id to ViewDataBinding. The short factory overloads fill in
 * DataBindingUtil's default component and forward to the deprecated overloads that take one
 * explicitly.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Listener;
import com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3ViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.widget.VideoCutBar;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentVideoToMp3Binding extends ViewDataBinding {
  @NonNull
  public final MEImageViewRipple imvClose;

  @NonNull
  public final MEImageViewRipple imvPlayPause;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvExportMp3;

  @NonNull
  public final VideoCutBar vcbTrim;

  /**
   * Only the subclass's setListener writes this, and its click callbacks read it at the moment a
   * click arrives.
   */
  @Bindable
  public VideoToMp3Listener.DatabindingLisenter mListener;

  @Bindable
  public VideoToMp3ViewModel mViewmodel;

  /**
   * Stores each view reference exactly as passed; _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field tracking with it.
   */
  public FragmentVideoToMp3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      MEImageViewRipple imvClose, MEImageViewRipple imvPlayPause, PlayerView playerView,
      TextView tvExportMp3, VideoCutBar vcbTrim) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvPlayPause = imvPlayPause;
    this.playerView = playerView;
    this.tvExportMp3 = tvExportMp3;
    this.vcbTrim = vcbTrim;
  }

  @Nullable
  public VideoToMp3Listener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setListener(
      @Nullable VideoToMp3Listener.DatabindingLisenter listener);

  @Nullable
  public VideoToMp3ViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setViewmodel(@Nullable VideoToMp3ViewModel viewmodel);

  @NonNull
  public static FragmentVideoToMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoToMp3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoToMp3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoToMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot true the view
    // is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentVideoToMp3Binding>inflateInternal(inflater, R.layout.fragment_video_to_mp3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoToMp3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentVideoToMp3Binding>inflateInternal(inflater, R.layout.fragment_video_to_mp3, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVideoToMp3Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (FragmentVideoToMp3Binding)bind(component, view, R.layout.fragment_video_to_mp3);
  }
}
