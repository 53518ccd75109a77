/*
 * Typed handle on the dialog_more layout that exposes its five actions (delete, detail, rename,
 * set ringtone, share) as TextView fields. The constructor only stores the views its subclass
 * found in the inflated layout. The static overloads without a component argument supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those call
 * ViewDataBinding's bind or inflateInternal with R.layout.dialog_more and cast the result.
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

public abstract class DialogMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvSetRingtone;

  @NonNull
  public final TextView tvShare;

  /**
   * The five TextViews share one type, so the compiler cannot catch a swapped argument. Callers
   * must keep the order delete, detail, rename, set ringtone, share.
   */
  public DialogMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDelete, TextView tvDetail, TextView tvRename, TextView tvSetRingtone,
      TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvRename = tvRename;
    this.tvSetRingtone = tvSetRingtone;
    this.tvShare = tvShare;
  }

  public static DialogMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMoreBinding)bind(component, view, R.layout.dialog_more);
  }

  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return (DialogMoreBinding)inflateInternal(inflater, R.layout.dialog_more, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the returned view detached for the caller to
    // add.
    return (DialogMoreBinding)inflateInternal(inflater, R.layout.dialog_more, null, false, component);
  }
}
