/*
 * Gives typed access to the views of the fragment_more layout: a back button, four LeafCardView
 * tiles and a ConstraintLayout. It also carries two layout variables, a
 * MoreFragmentListener.DatabindingLisenter and a MoreFragmentViewModel. The static inflate and
 * bind methods resolve the layout id and return a concrete subclass, which fills the final view
 * fields through the constructor and implements the abstract setters.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.more.MoreFragmentListener;
import com.telmevel.musiceditor.ui.more.MoreFragmentViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.widget.LeafCardView;

public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final MEImageViewRipple imvBack;

  @NonNull
  public final LeafCardView imvConverter;

  @NonNull
  public final LeafCardView imvCutter;

  @NonNull
  public final LeafCardView imvMerge;

  @NonNull
  public final LeafCardView imvRecorder;

  @NonNull
  public final ConstraintLayout vPagerMyStudio;

  /**
   * This field stays null until a subclass setter or setVariable stores a listener, and
   * getListener returns it unchanged.
   */
  @Bindable
  public MoreFragmentListener.DatabindingLisenter mListener;

  @Bindable
  public MoreFragmentViewModel mViewmodel;

  /**
   * The base class receives _localFieldCount as the number of observable slots to track. The
   * subclass passes 0 because this layout observes nothing.
   */
  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MEImageViewRipple imvBack, LeafCardView imvConverter, LeafCardView imvCutter,
      LeafCardView imvMerge, LeafCardView imvRecorder, ConstraintLayout vPagerMyStudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvBack = imvBack;
    this.imvConverter = imvConverter;
    this.imvCutter = imvCutter;
    this.imvMerge = imvMerge;
    this.imvRecorder = imvRecorder;
    this.vPagerMyStudio = vPagerMyStudio;
  }

  public abstract void setListener(@Nullable MoreFragmentListener.DatabindingLisenter listener);

  @Nullable
  public MoreFragmentListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable MoreFragmentViewModel viewmodel);

  @Nullable
  public MoreFragmentViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters come from a container.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_more layout.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
