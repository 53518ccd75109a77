/*
 * Exposes typed fields for the home screen's six LeafCardView tiles, a ripple image and two text
 * views, plus one bindable listener variable, together with static factories that inflate
 * R.layout.fragment_home or bind to a view already inflated from it. The constructor only stores
 * the views it is handed. setListener is abstract and is supplied by a subclass; getListener
 * returns the last value stored, or null before any set. Callers create the binding through
 * inflate or bind before setting the listener.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.home.HomeListener;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.widget.LeafCardView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LeafCardView imvConverter;

  @NonNull
  public final LeafCardView imvCutter;

  @NonNull
  public final LeafCardView imvMerge;

  @NonNull
  public final LeafCardView imvMore;

  @NonNull
  public final LeafCardView imvMyStudio;

  @NonNull
  public final LeafCardView imvRecorder;

  @NonNull
  public final MEImageViewRipple rippleGold;

  @NonNull
  public final TextView vEditor;

  @NonNull
  public final TextView vMusic;

  /**
   * Filled in by the subclass's setListener and returned as stored by getListener.
   */
  @Bindable
  public HomeListener.DatabindingLisenter mListener;

  /**
   * The view arguments must come in this order, since each is assigned to the field in the same
   * position.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeafCardView imvConverter, LeafCardView imvCutter, LeafCardView imvMerge,
      LeafCardView imvMore, LeafCardView imvMyStudio, LeafCardView imvRecorder,
      MEImageViewRipple rippleGold, TextView vEditor, TextView vMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvConverter = imvConverter;
    this.imvCutter = imvCutter;
    this.imvMerge = imvMerge;
    this.imvMore = imvMore;
    this.imvMyStudio = imvMyStudio;
    this.imvRecorder = imvRecorder;
    this.rippleGold = rippleGold;
    this.vEditor = vEditor;
    this.vMusic = vMusic;
  }

  public abstract void setListener(@Nullable HomeListener.DatabindingLisenter listener);

  @Nullable
  public HomeListener.DatabindingLisenter getListener() {
    return mListener;
  }

  /**
   * Uses the default binding component and delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_home with root as parent, adding the result to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent and left unattached, so the caller adds the returned root view to
    // a container.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from R.layout.fragment_home, because the base
    // bind selects the binding class by that layout id.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
