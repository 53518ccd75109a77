/*
 * Holds typed references to the ten views of the fragment_select_video layout, among them an
 * ExoPlayer PlayerView, a platform VideoView and a RecyclerView, together with bindable listener
 * and SelectVideoViewModel variables. The setters are abstract, so a subclass decides how a new
 * value reaches the views, and the getters only return the stored fields. Each static inflate or
 * bind overload without a component passes DataBindingUtil's default component to a deprecated
 * overload. Only those overloads name R.layout.fragment_select_video.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.google.android.exoplayer2.ui.PlayerView;

public abstract class FragmentSelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clPreviewVideo;

  @NonNull
  public final ConstraintLayout clRootVideo;

  @NonNull
  public final CardView cvPreview;

  @NonNull
  public final MEImageViewRipple imvActionVideo;

  @NonNull
  public final MEImageViewRipple imvBack;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RecyclerView rcvVideo;

  @NonNull
  public final TextView tvNoVideo;

  @NonNull
  public final ConstraintLayout vPagerMyStudio;

  @NonNull
  public final VideoView videoView;

  /**
   * Last value given to setListener. It is null until one is set, and getListener returns it
   * unchanged.
   */
  @Bindable
  public SelectVideoListener.DatabindingLisenter mListener;

  /**
   * Last value given to setViewmodel. It is null until one is set. Writing this public field
   * directly requests no rebind.
   */
  @Bindable
  public SelectVideoViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. The ten view
   * arguments are stored exactly as passed, in this parameter order.
   */
  public FragmentSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clPreviewVideo, ConstraintLayout clRootVideo, CardView cvPreview,
      MEImageViewRipple imvActionVideo, MEImageViewRipple imvBack, PlayerView playerView,
      RecyclerView rcvVideo, TextView tvNoVideo, ConstraintLayout vPagerMyStudio,
      VideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPreviewVideo = clPreviewVideo;
    this.clRootVideo = clRootVideo;
    this.cvPreview = cvPreview;
    this.imvActionVideo = imvActionVideo;
    this.imvBack = imvBack;
    this.playerView = playerView;
    this.rcvVideo = rcvVideo;
    this.tvNoVideo = tvNoVideo;
    this.vPagerMyStudio = vPagerMyStudio;
    this.videoView = videoView;
  }

  /**
   * Abstract so that the implementing subclass can both store the value and schedule the view
   * update.
   */
  public abstract void setListener(@Nullable SelectVideoListener.DatabindingLisenter listener);

  @Nullable
  public SelectVideoListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable SelectVideoViewModel viewmodel);

  @Nullable
  public SelectVideoViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps views already inflated from fragment_select_video instead of inflating new ones.
   */
  public static FragmentSelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_select_video and returns its binding. A null component is
    // accepted.
    return ViewDataBinding.<FragmentSelectVideoBinding>inflateInternal(inflater, R.layout.fragment_select_video, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectVideoBinding>inflateInternal(inflater, R.layout.fragment_select_video, null, false, component);
  }

  @Deprecated
  public static FragmentSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (FragmentSelectVideoBinding)bind(component, view, R.layout.fragment_select_video);
  }
}
