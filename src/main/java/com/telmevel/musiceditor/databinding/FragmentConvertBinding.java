/*
 * Typed handle on the fragment_convert layout. It exposes the close and play/pause buttons, the
 * convert action row, the output list, the two audio text views and the vChooseOutput and vInfo
 * text views as fields. It also holds two bindable variables: a click listener and a
 * ConvertViewModel. The subclass implements the setters and turns variable changes into view
 * updates; the getters here only return the last value set. The static bind and inflate overloads
 * fill in DataBindingUtil's default component when none is given, then forward to ViewDataBinding
 * with R.layout.fragment_convert.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.convert.ConvertListener;
import com.telmevel.musiceditor.ui.convert.ConvertViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;

public abstract class FragmentConvertBinding extends ViewDataBinding {
  @NonNull
  public final MEImageViewRipple imvClose;

  @NonNull
  public final MEImageViewRipple imvPlayPause;

  @NonNull
  public final LinearLayout llActionConvert;

  @NonNull
  public final RecyclerView rcvOutput;

  @NonNull
  public final TextView tvNameTimeAudio;

  @NonNull
  public final TextView tvTimeAudio;

  @NonNull
  public final TextView vChooseOutput;

  @NonNull
  public final TextView vInfo;

  /**
   * The subclass reads this on each click, so replacing it takes effect at once. It stays null
   * until setListener runs.
   */
  @Bindable
  public ConvertListener.DatabindingLisenter mListener;

  /**
   * Source of the audio name, duration and playing state shown by the subclass; null until
   * setViewmodel runs.
   */
  @Bindable
  public ConvertViewModel mViewmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observables the subclass may register. The
   * views after it must be passed in exactly this order.
   */
  public FragmentConvertBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MEImageViewRipple imvClose, MEImageViewRipple imvPlayPause, LinearLayout llActionConvert,
      RecyclerView rcvOutput, TextView tvNameTimeAudio, TextView tvTimeAudio, TextView vChooseOutput,
      TextView vInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvPlayPause = imvPlayPause;
    this.llActionConvert = llActionConvert;
    this.rcvOutput = rcvOutput;
    this.tvNameTimeAudio = tvNameTimeAudio;
    this.tvTimeAudio = tvTimeAudio;
    this.vChooseOutput = vChooseOutput;
    this.vInfo = vInfo;
  }

  /**
   * The subclass stores the listener, marks the binding dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable ConvertListener.DatabindingLisenter listener);

  @Nullable
  public ConvertListener.DatabindingLisenter getListener() {
    return mListener;
  }

  /**
   * The subclass stores the view model and marks it dirty, so the next binding pass re-reads its
   * name, duration and playing state.
   */
  public abstract void setViewmodel(@Nullable ConvertViewModel viewmodel);

  @Nullable
  public ConvertViewModel getViewmodel() {
    return mViewmodel;
  }

  public static FragmentConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConvertBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must belong to a fragment_convert layout.
    return (FragmentConvertBinding)bind(component, view, R.layout.fragment_convert);
  }

  @Deprecated
  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentConvertBinding)inflateInternal(inflater, R.layout.fragment_convert, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached for the caller to
    // add.
    return (FragmentConvertBinding)inflateInternal(inflater, R.layout.fragment_convert, null, false, component);
  }
}
