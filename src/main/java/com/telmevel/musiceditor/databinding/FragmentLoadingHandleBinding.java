/*
 * Declares the binding type for the fragment_loading_handle layout: final references to seven
 * views, including the clickable tvStop, one @Bindable listener, and static factories. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to those that take
 * one, and those inflate or bind R.layout.fragment_loading_handle through ViewDataBinding.
 * Subclasses implement setListener, and getListener returns what it stored.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.loading.LoadingHandleListener;
import com.telmevel.musiceditor.utils.ripple.METextViewRipple;

public abstract class FragmentLoadingHandleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final CardView cvLoading;

  @NonNull
  public final Group grProgress;

  @NonNull
  public final ImageView imvLoading;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final METextViewRipple tvStop;

  @NonNull
  public final TextView tvTypeHandle;

  /**
   * Null until a subclass's setListener writes it; the click path reads it when a click happens.
   */
  @Bindable
  public LoadingHandleListener.DatabindingLisenter mListener;

  /**
   * Stores the seven view references. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  public FragmentLoadingHandleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLoading, CardView cvLoading, Group grProgress, ImageView imvLoading,
      TextView tvProgress, METextViewRipple tvStop, TextView tvTypeHandle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLoading = clLoading;
    this.cvLoading = cvLoading;
    this.grProgress = grProgress;
    this.imvLoading = imvLoading;
    this.tvProgress = tvProgress;
    this.tvStop = tvStop;
    this.tvTypeHandle = tvTypeHandle;
  }

  public abstract void setListener(@Nullable LoadingHandleListener.DatabindingLisenter listener);

  @Nullable
  public LoadingHandleListener.DatabindingLisenter getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentLoadingHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the root is left
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoadingHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingHandleBinding>inflateInternal(inflater, R.layout.fragment_loading_handle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoadingHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadingHandleBinding>inflateInternal(inflater, R.layout.fragment_loading_handle, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from
   * R.layout.fragment_loading_handle.
   */
  public static FragmentLoadingHandleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadingHandleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoadingHandleBinding)bind(component, view, R.layout.fragment_loading_handle);
  }
}
