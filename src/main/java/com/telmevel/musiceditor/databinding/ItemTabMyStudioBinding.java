/*
 * Declares the bindable item and listener of the item_tab_my_studio layout and builds instances
 * from that layout. It exposes no view fields, so its views are reached only through the subclass.
 * The inflate and bind overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on. The deprecated overloads give R.layout.item_tab_my_studio to ViewDataBinding, which creates
 * the concrete binding.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.model.TabStudio;
import com.telmevel.musiceditor.ui.mystudio.MyStudioListener;

public abstract class ItemTabMyStudioBinding extends ViewDataBinding {
  /**
   * Public and returned as is by getItem. Setting it directly rather than through setItem marks
   * nothing dirty, so the views keep showing the old tab.
   */
  @Bindable
  public TabStudio mItem;

  @Bindable
  public MyStudioListener.DatabindingLisenter mListener;

  public ItemTabMyStudioBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable TabStudio item);

  @Nullable
  public TabStudio getItem() {
    return mItem;
  }

  public abstract void setListener(@Nullable MyStudioListener.DatabindingLisenter listener);

  @Nullable
  public MyStudioListener.DatabindingLisenter getListener() {
    return mListener;
  }

  @NonNull
  public static ItemTabMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTabMyStudioBinding>inflateInternal(inflater, R.layout.item_tab_my_studio, root, attachToRoot, component);
  }

  /**
   * Inflates detached: the null parent and false attachToRoot leave adding the root view to the
   * caller.
   */
  @NonNull
  public static ItemTabMyStudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTabMyStudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTabMyStudioBinding>inflateInternal(inflater, R.layout.item_tab_my_studio, null, false, component);
  }

  /**
   * Wraps an existing view inflated from item_tab_my_studio rather than creating one; the cast in
   * the overload below assumes that layout.
   */
  public static ItemTabMyStudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTabMyStudioBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTabMyStudioBinding)bind(component, view, R.layout.item_tab_my_studio);
  }
}
