/*
 * Declares the view holder for one row of the item_audio layout. It holds final references to the
 * row container, the play/pause button, the duration and name labels, a divider and the
 * selection-count label. It also carries two bindable variables: a
 * SelectFileListener.DatabindingLisenter and the FileMusicLocal shown in the row. The concrete
 * subclass implements setListener and setItem, and the static inflate and bind methods hand
 * R.layout.item_audio to ViewDataBinding, with the short forms supplying DataBindingUtil's default
 * component.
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
import com.telmevel.musiceditor.ui.select_audio.SelectFileListener;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;

public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemAudio;

  @NonNull
  public final MEImageViewRipple imvPlayPause;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  @NonNull
  public final TextView vTotalSelect;

  /**
   * The subclass reads this at click time, so replacing it redirects later clicks without
   * redrawing the row.
   */
  @Bindable
  public SelectFileListener.DatabindingLisenter mListener;

  /**
   * Every displayed value in the row comes from this item; when it is null the name and count
   * labels get null text and the count label is made invisible.
   */
  @Bindable
  public FileMusicLocal mItem;

  /**
   * Stores the six view references in the order given; _localFieldCount is passed on to
   * ViewDataBinding.
   */
  public ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAudio, MEImageViewRipple imvPlayPause, TextView tvDuration,
      TextView tvName, View vDivider, TextView vTotalSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAudio = clItemAudio;
    this.imvPlayPause = imvPlayPause;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.vDivider = vDivider;
    this.vTotalSelect = vTotalSelect;
  }

  @Nullable
  public SelectFileListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setListener(
      @Nullable SelectFileListener.DatabindingLisenter listener);

  @Nullable
  public FileMusicLocal getItem() {
    return mItem;
  }

  public abstract void setItem(@Nullable FileMusicLocal item);

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component to the deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view has no parent layout parameters.
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of item_audio for the cast to hold.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
