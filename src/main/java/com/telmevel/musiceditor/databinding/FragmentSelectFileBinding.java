/*
 * Holds typed references to the twelve views of the fragment_select_file layout, among them a
 * search EditText, a RecyclerView and a PtrClassicFrameLayout, together with two bindable
 * variables: a click listener and a SelectFileViewModel. The setters are abstract and the getters
 * only return the stored fields, so a subclass decides how a new value reaches the views. Each
 * static inflate or bind overload without a component passes DataBindingUtil's default component
 * to its deprecated counterpart. Only those counterparts name R.layout.fragment_select_file.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.select_audio.SelectFileListener;
import com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.ripple.METextViewRipple;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentSelectFileBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchAudio;

  @NonNull
  public final MEImageViewRipple imvClearText;

  @NonNull
  public final MEImageViewRipple imvClose;

  @NonNull
  public final TextView imvTotalSelect;

  @NonNull
  public final ConstraintLayout lcvSelectTopMerge;

  @NonNull
  public final LinearLayout llNoAlbum;

  @NonNull
  public final RecyclerView rcvFiles;

  @NonNull
  public final METextViewRipple tvCancel;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final TextView tvTitleSelect;

  @NonNull
  public final ImageView vMusic;

  @NonNull
  public final PtrClassicFrameLayout vPullToRefresh;

  /**
   * Last value given to setListener. It is null until one is set, and getListener returns it
   * unchanged.
   */
  @Bindable
  public SelectFileListener.DatabindingLisenter mListener;

  /**
   * Last value given to setViewmodel. It is null until one is set. Assigning this public field
   * directly skips the setter, so no rebind is requested.
   */
  @Bindable
  public SelectFileViewModel mViewmodel;

  /**
   * _localFieldCount is the number of observable slots a subclass may register. The twelve view
   * arguments are stored exactly as passed, so the caller must supply them in this parameter
   * order.
   */
  public FragmentSelectFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchAudio, MEImageViewRipple imvClearText, MEImageViewRipple imvClose,
      TextView imvTotalSelect, ConstraintLayout lcvSelectTopMerge, LinearLayout llNoAlbum,
      RecyclerView rcvFiles, METextViewRipple tvCancel, TextView tvNoResult, TextView tvTitleSelect,
      ImageView vMusic, PtrClassicFrameLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchAudio = edtSearchAudio;
    this.imvClearText = imvClearText;
    this.imvClose = imvClose;
    this.imvTotalSelect = imvTotalSelect;
    this.lcvSelectTopMerge = lcvSelectTopMerge;
    this.llNoAlbum = llNoAlbum;
    this.rcvFiles = rcvFiles;
    this.tvCancel = tvCancel;
    this.tvNoResult = tvNoResult;
    this.tvTitleSelect = tvTitleSelect;
    this.vMusic = vMusic;
    this.vPullToRefresh = vPullToRefresh;
  }

  /**
   * Implemented by a subclass that must also mark the bindings dirty. Writing mListener directly
   * would change the field without any rebind.
   */
  public abstract void setListener(@Nullable SelectFileListener.DatabindingLisenter listener);

  @Nullable
  public SelectFileListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable SelectFileViewModel viewmodel);

  @Nullable
  public SelectFileViewModel getViewmodel() {
    return mViewmodel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps views already inflated from fragment_select_file instead of inflating new ones.
   */
  public static FragmentSelectFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_select_file and returns its binding. A null component is
    // accepted.
    return ViewDataBinding.<FragmentSelectFileBinding>inflateInternal(inflater, R.layout.fragment_select_file, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSelectFileBinding>inflateInternal(inflater, R.layout.fragment_select_file, null, false, component);
  }

  @Deprecated
  public static FragmentSelectFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout and casts it to this type.
    return (FragmentSelectFileBinding)bind(component, view, R.layout.fragment_select_file);
  }
}
