/*
 * Declares the binding type for the fragment_list_my_audio layout: final references to eight views
 * from it, two @Bindable variables (a listener and a view model), and static factories. The
 * inflate overloads without a component, and the one-argument bind, supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_list_my_audio. Subclasses must
 * implement setListener and setViewmodel; the getters return whatever those setters stored.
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
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener;
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioViewModel;
import com.telmevel.musiceditor.utils.widget.LeafCardView;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public abstract class FragmentListMyAudioBinding extends ViewDataBinding {
  @NonNull
  public final LeafCardView cvShareDelete;

  @NonNull
  public final LinearLayout llCreateNow;

  @NonNull
  public final LinearLayout llNoAlbum;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final RecyclerView rcvAudio;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvNoResult;

  @NonNull
  public final PtrClassicFrameLayout vPullToRefresh;

  /**
   * Both fields are null until a subclass setter writes them, and getListener and getViewmodel
   * return them as they stand.
   */
  @Bindable
  public ListMyAudioListener.DatabindingLisenter mListener;

  @Bindable
  public ListMyAudioViewModel mViewmodel;

  /**
   * Only stores the view references; _localFieldCount goes to ViewDataBinding as the number of
   * observable fields the subclass tracks.
   */
  public FragmentListMyAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LeafCardView cvShareDelete, LinearLayout llCreateNow, LinearLayout llNoAlbum,
      LinearLayout llShare, RecyclerView rcvAudio, TextView tvDelete, TextView tvNoResult,
      PtrClassicFrameLayout vPullToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvShareDelete = cvShareDelete;
    this.llCreateNow = llCreateNow;
    this.llNoAlbum = llNoAlbum;
    this.llShare = llShare;
    this.rcvAudio = rcvAudio;
    this.tvDelete = tvDelete;
    this.tvNoResult = tvNoResult;
    this.vPullToRefresh = vPullToRefresh;
  }

  public abstract void setListener(@Nullable ListMyAudioListener.DatabindingLisenter listener);

  @Nullable
  public ListMyAudioListener.DatabindingLisenter getListener() {
    return mListener;
  }

  public abstract void setViewmodel(@Nullable ListMyAudioViewModel viewmodel);

  @Nullable
  public ListMyAudioViewModel getViewmodel() {
    return mViewmodel;
  }

  @NonNull
  public static FragmentListMyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the returned root is
    // not added to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentListMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated view to root, while false only
    // uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal unchanged, and the result is typed to
    // this class by the generic argument.
    return ViewDataBinding.<FragmentListMyAudioBinding>inflateInternal(inflater, R.layout.fragment_list_my_audio, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentListMyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentListMyAudioBinding>inflateInternal(inflater, R.layout.fragment_list_my_audio, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast in the two-argument overload assumes the view
   * came from R.layout.fragment_list_my_audio.
   */
  public static FragmentListMyAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListMyAudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentListMyAudioBinding)bind(component, view, R.layout.fragment_list_my_audio);
  }
}
