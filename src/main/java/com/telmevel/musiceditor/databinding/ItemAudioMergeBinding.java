/*
 * Declares the view holder for one row of the item_audio_merge layout. It holds final references
 * to the row container, a more-options button, the play/pause button, the duration and name labels
 * and a divider, plus a bindable MergeListListener.DatabindingListenerAdapter and FileMusicLocal
 * item. Compared with the item_audio row it has the extra imvMoreMerge button and no
 * selection-count label. Its setters are abstract, and the static inflate and bind methods pass
 * R.layout.item_audio_merge to ViewDataBinding, with the short forms adding DataBindingUtil's
 * default component.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.ui.merge.MergeListListener;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;

public abstract class ItemAudioMergeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemAudio;

  @NonNull
  public final MEImageViewRipple imvMoreMerge;

  @NonNull
  public final MEImageViewRipple imvPlayPause;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  /**
   * Read through getListener; written only by an implementation of the abstract setListener.
   */
  @Bindable
  public MergeListListener.DatabindingListenerAdapter mListener;

  @Bindable
  public FileMusicLocal mItem;

  /**
   * Stores each view reference as passed, in the order given; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public ItemAudioMergeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAudio, MEImageViewRipple imvMoreMerge, MEImageViewRipple imvPlayPause,
      TextView tvDuration, TextView tvName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAudio = clItemAudio;
    this.imvMoreMerge = imvMoreMerge;
    this.imvPlayPause = imvPlayPause;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @Nullable
  public MergeListListener.DatabindingListenerAdapter getListener() {
    return mListener;
  }

  public abstract void setListener(
      @Nullable MergeListListener.DatabindingListenerAdapter listener);

  @Nullable
  public FileMusicLocal getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable FileMusicLocal item);

  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<ItemAudioMergeBinding>inflateInternal(inflater, R.layout.item_audio_merge, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view has no parent layout parameters.
    return ViewDataBinding.<ItemAudioMergeBinding>inflateInternal(inflater, R.layout.item_audio_merge, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioMergeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view that is the root of item_audio_merge, which the cast assumes.
    return (ItemAudioMergeBinding)bind(component, view, R.layout.item_audio_merge);
  }
}
