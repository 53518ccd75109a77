/*
 * Declares the check icon and type text of a row that offers an output format, the bindable
 * OutPutConvert item and ConvertListener, and the static inflate and bind entry points for
 * item_output_converter. The row's root layout is not a field here; the subclass keeps it.
 * Overloads without a component pass DataBindingUtil's default.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.model.OutPutConvert;
import com.telmevel.musiceditor.ui.convert.ConvertListener;

public abstract class ItemOutputConverterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imvChecked;

  @NonNull
  public final TextView tvType;

  @Bindable
  public ConvertListener.DatabindingLisenter mListener;

  @Bindable
  public OutPutConvert mItem;

  /**
   * Only two views are taken because the layout's other bound view, the root, is mapped by the
   * subclass.
   */
  public ItemOutputConverterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imvChecked, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imvChecked = imvChecked;
    this.tvType = tvType;
  }

  /**
   * Implementations must store the listener and schedule a rebind.
   */
  public abstract void setListener(@Nullable ConvertListener.DatabindingLisenter listener);

  @Nullable
  public OutPutConvert getItem() {
    return mItem;
  }

  /**
   * Implementations must store the item and schedule a rebind so that the check, text and alpha
   * refresh.
   */
  public abstract void setItem(@Nullable OutPutConvert item);

  @Nullable
  public ConvertListener.DatabindingLisenter getListener() {
    return mListener;
  }

  /**
   * When attachToRoot is false, root only supplies layout params.
   */
  @NonNull
  public static ItemOutputConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container.
   */
  @NonNull
  public static ItemOutputConverterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOutputConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // inflateInternal resolves the concrete binding for item_output_converter and returns it as
    // this type.
    return ViewDataBinding.<ItemOutputConverterBinding>inflateInternal(inflater, R.layout.item_output_converter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemOutputConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOutputConverterBinding>inflateInternal(inflater, R.layout.item_output_converter, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from item_output_converter.
   */
  public static ItemOutputConverterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutputConverterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOutputConverterBinding)bind(component, view, R.layout.item_output_converter);
  }
}
