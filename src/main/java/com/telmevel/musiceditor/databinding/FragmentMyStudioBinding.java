/*
 * Gives typed access to the views of the fragment_my_studio layout: a search field with a clear
 * button, back, cancel and select-all controls, a selection counter, a tab RecyclerView and a
 * CustomViewPager. It also carries two layout variables, a MyStudioListener.DatabindingLisenter
 * and a MyStudioViewModel. The static inflate and bind methods all resolve to the
 * fragment_my_studio layout id and return a concrete subclass. That subclass passes the views to
 * the constructor and implements the abstract setters, so a caller should set both variables on
 * the returned instance before it binds.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.mystudio.MyStudioListener;
import com.telmevel.musiceditor.ui.mystudio.MyStudioViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.ripple.METextViewRipple;
import com.telmevel.musiceditor.utils.widget.CustomViewPager;

public abstract class FragmentMyStudioBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtSearchAudio;

  @NonNull
  public final MEImageViewRipple imvBack;

  @NonNull
  public final MEImageViewRipple imvClearText;

  @NonNull
  public final RecyclerView rcvTab;

  @NonNull
  public final METextViewRipple tvCancel;

  @NonNull
  public final METextViewRipple tvSelectAll;

  @NonNull
  public final TextView tvTotalSelect;

  @NonNull
  public final CustomViewPager vPagerMyStudio;

  /**
   * This field stays null until setListener or setVariable stores a listener.
   */
  @Bindable
  public MyStudioListener.DatabindingLisenter mListener;

  @Bindable
  public MyStudioViewModel mViewmodel;

  /**
   * The arguments are stored unchanged in final fields, so each must already be the matching view
   * from the inflated layout. _localFieldCount goes to the base class as the number of observable
   * slots.
   */
  public FragmentMyStudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtSearchAudio, MEImageViewRipple imvBack, MEImageViewRipple imvClearText,
      RecyclerView rcvTab, METextViewRipple tvCancel, METextViewRipple tvSelectAll,
      TextView tvTotalSelect, CustomViewPager vPagerMyStudio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtSearchAudio = edtSearchAudio;
    this.imvBack = imvBack;
    this.imvClearText = imvClearText;
    this.rcvTab = rcvTab;
    this.tvCancel = tvCancel;
    this.tvSelectAll = tvSelectAll;
    this.tvTotalSelect = tvTotalSelect;
    this.vPagerMyStudio = vPagerMyStudio;
  }

  /**
   * The implementing subclass decides how storing the listener schedules a rebind.
   */
  public abstract void setListener(@Nullable MyStudioListener.DatabindingLisenter listener);

  @Nullable
  public MyStudioListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable MyStudioViewModel viewmodel);

  @Nullable
  public MyStudioViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentMyStudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated view to root, and passing false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyStudioBinding>inflateInternal(inflater, R.layout.fragment_my_studio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent container.
    return ViewDataBinding.<FragmentMyStudioBinding>inflateInternal(inflater, R.layout.fragment_my_studio, null, false, component);
  }

  public static FragmentMyStudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyStudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_my_studio layout.
    return (FragmentMyStudioBinding)bind(component, view, R.layout.fragment_my_studio);
  }
}
