/*
 * Holds the views and the two bindable variables of the item_select_video layout, and creates
 * instances from that layout. Each inflate and bind overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin hands
 * R.layout.item_select_video to ViewDataBinding, which builds the concrete subclass. Callers then
 * set the item and listener through setters that the subclass implements.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.model.FileVideoLocal;
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener;
import com.telmevel.musiceditor.utils.widget.SquareImageView;

public abstract class ItemSelectVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvClickRipple;

  @NonNull
  public final SquareImageView imvThumbnail;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final View vGradient;

  /**
   * Public and returned as is by getItem. Assigning the field directly, rather than through
   * setItem, marks nothing dirty, so the views keep showing the previous video.
   */
  @Bindable
  public FileVideoLocal mItem;

  @Bindable
  public SelectVideoListener.DatabindingLisenter mListener;

  public ItemSelectVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvClickRipple, SquareImageView imvThumbnail, CardView rootView, View vGradient) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvClickRipple = imvClickRipple;
    this.imvThumbnail = imvThumbnail;
    this.rootView = rootView;
    this.vGradient = vGradient;
  }

  public abstract void setItem(@Nullable FileVideoLocal item);

  @Nullable
  public FileVideoLocal getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable SelectVideoListener.DatabindingLisenter listener);

  @Nullable
  public SelectVideoListener.DatabindingLisenter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectVideoBinding>inflateInternal(inflater, R.layout.item_select_video, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the binding's root view
   * to a view tree itself.
   */
  @NonNull
  public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectVideoBinding>inflateInternal(inflater, R.layout.item_select_video, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_select_video instead of inflating a new one; the cast
   * assumes the view came from that layout.
   */
  public static ItemSelectVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectVideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectVideoBinding)bind(component, view, R.layout.item_select_video);
  }
}
