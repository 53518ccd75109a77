/*
 * Gives typed access to the views of the fragment_merge_list layout and to two layout variables, a
 * MergeListListener.DatabindingLisenter and a MainViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and bind wraps a view that is already
 * inflated. Either way the caller gets a concrete subclass, which fills the final view fields
 * through the constructor. The setters are abstract so that the subclass can record its own dirty
 * state, while the getters only return the stored fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.main.MainViewModel;
import com.telmevel.musiceditor.ui.merge.MergeListListener;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;

public abstract class FragmentMergeListBinding extends ViewDataBinding {
  @NonNull
  public final MEImageViewRipple imvClose;

  @NonNull
  public final MEImageViewRipple imvPlayPause;

  @NonNull
  public final LinearLayout llActionMerge;

  @NonNull
  public final RecyclerView rcvMerges;

  @NonNull
  public final ConstraintLayout rootViewMerge;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  /**
   * The subclass setter writes this field, and it stays null until setListener or setVariable
   * supplies a value.
   */
  @Bindable
  public MergeListListener.DatabindingLisenter mListener;

  @Bindable
  public MainViewModel mViewmodel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve. The view arguments
   * are stored as given, and because the fields are final they can never be swapped later.
   */
  public FragmentMergeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MEImageViewRipple imvClose, MEImageViewRipple imvPlayPause, LinearLayout llActionMerge,
      RecyclerView rcvMerges, ConstraintLayout rootViewMerge, TextView tvTitle, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClose = imvClose;
    this.imvPlayPause = imvPlayPause;
    this.llActionMerge = llActionMerge;
    this.rcvMerges = rcvMerges;
    this.rootViewMerge = rootViewMerge;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  public abstract void setListener(@Nullable MergeListListener.DatabindingLisenter listener);

  @Nullable
  public MergeListListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable MainViewModel viewmodel);

  @Nullable
  public MainViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMergeListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no component argument, the default component from DataBindingUtil is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMergeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeListBinding>inflateInternal(inflater, R.layout.fragment_merge_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMergeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FragmentMergeListBinding>inflateInternal(inflater, R.layout.fragment_merge_list, null, false, component);
  }

  public static FragmentMergeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMergeListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a fragment_merge_list layout.
    return (FragmentMergeListBinding)bind(component, view, R.layout.fragment_merge_list);
  }
}
