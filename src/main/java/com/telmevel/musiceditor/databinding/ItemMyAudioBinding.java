/*
 * Declares the views and the two bindable variables of a row in the my-audio list, plus static
 * entry points that inflate its layout or attach to a view that already exists. Subclasses provide
 * setItem and setListener, while the getters here return the stored fields. Inflation and binding
 * go through ViewDataBinding with item_my_audio. The overloads that take no component pass
 * DataBindingUtil's default component.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.model.FileMusicLocal;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;

public abstract class ItemMyAudioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clItemAudio;

  @NonNull
  public final MEImageViewRipple imvMoreAudio;

  @NonNull
  public final MEImageViewRipple imvPlayPause;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vDivider;

  @Bindable
  public ListMyAudioListener.DatabindingLisenter mListener;

  @Bindable
  public FileMusicLocal mItem;

  /**
   * The caller passes the mapped views in parameter order; _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public ItemMyAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clItemAudio, MEImageViewRipple imvMoreAudio, MEImageViewRipple imvPlayPause,
      LinearLayout llName, TextView tvDuration, TextView tvName, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemAudio = clItemAudio;
    this.imvMoreAudio = imvMoreAudio;
    this.imvPlayPause = imvPlayPause;
    this.llName = llName;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  /**
   * Implementations must store the listener and schedule a rebind.
   */
  public abstract void setListener(@Nullable ListMyAudioListener.DatabindingLisenter listener);

  @Nullable
  public FileMusicLocal getItem() {
    return mItem;
  }

  /**
   * Implementations must store the item, flag it dirty and schedule a rebind so that the row's
   * views refresh.
   */
  public abstract void setItem(@Nullable FileMusicLocal item);

  @Nullable
  public ListMyAudioListener.DatabindingLisenter getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is true the row is added to root; when it is false, root only supplies
   * layout params, as with LayoutInflater.
   */
  @NonNull
  public static ItemMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal picks the concrete binding for item_my_audio through the data binding mapper
    // and returns it as this type.
    return ViewDataBinding.<ItemMyAudioBinding>inflateInternal(inflater, R.layout.item_my_audio, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyAudioBinding>inflateInternal(inflater, R.layout.item_my_audio, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from item_my_audio for the result to be an
   * ItemMyAudioBinding.
   */
  public static ItemMyAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyAudioBinding)bind(component, view, R.layout.item_my_audio);
  }
}
