/*
 * Typed handle on the dialog_merge_move_item layout that exposes its four move options as TextView
 * fields. The constructor only stores the views its subclass found in the inflated layout. The
 * static overloads without a component argument fill in DataBindingUtil's default component and
 * forward to the deprecated ones. Those call ViewDataBinding's bind or inflateInternal with
 * R.layout.dialog_merge_move_item and cast the result.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;

public abstract class DialogMergeMoveItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoveToBottom;

  @NonNull
  public final TextView tvMoveToDown;

  @NonNull
  public final TextView tvMoveToTop;

  @NonNull
  public final TextView tvMoveToUp;

  /**
   * All four views share the TextView type, so the compiler cannot catch a swapped argument.
   * Callers must keep the order bottom, down, top, up, or a field will hold the wrong view.
   */
  public DialogMergeMoveItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoveToBottom, TextView tvMoveToDown, TextView tvMoveToTop, TextView tvMoveToUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoveToBottom = tvMoveToBottom;
    this.tvMoveToDown = tvMoveToDown;
    this.tvMoveToTop = tvMoveToTop;
    this.tvMoveToUp = tvMoveToUp;
  }

  public static DialogMergeMoveItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMergeMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMergeMoveItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMergeMoveItemBinding)bind(component, view, R.layout.dialog_merge_move_item);
  }

  @Deprecated
  @NonNull
  public static DialogMergeMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogMergeMoveItemBinding)inflateInternal(inflater, R.layout.dialog_merge_move_item, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMergeMoveItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMergeMoveItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means no parent layout parameters are applied and the view is
    // left detached.
    return (DialogMergeMoveItemBinding)inflateInternal(inflater, R.layout.dialog_merge_move_item, null, false, component);
  }
}
