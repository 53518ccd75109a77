/*
 * Declares the binding for R.layout.fragment_record: ten view references fixed at construction, a
 * listener and a view model exposed through getters, and static inflate and bind methods. The
 * setters are abstract, so a concrete subclass decides how setting either variable updates the
 * views. Each shorter inflate or bind overload passes DataBindingUtil.getDefaultComponent() to the
 * deprecated overload that takes a component.
 */
package com.telmevel.musiceditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.ui.record.RecordListener;
import com.telmevel.musiceditor.ui.record.RecordViewModel;
import com.telmevel.musiceditor.utils.ripple.MEImageViewRipple;
import com.telmevel.musiceditor.utils.wave.VisualizerView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
    @NonNull
    public final MEImageViewRipple imvBack;
    @NonNull
    public final MEImageViewRipple imvPlayPause;
    @NonNull
    public final MEImageViewRipple imvRestart;
    @NonNull
    public final MEImageViewRipple imvStartRecord;
    @NonNull
    public final MEImageViewRipple imvStopRecord;
    @NonNull
    public final TextView tvTimeMillisecond;
    @NonNull
    public final TextView tvTimeMinuteSecond;
    @NonNull
    public final ConstraintLayout vPagerMyStudio;
    @NonNull
    public final TextView vRecording;
    @NonNull
    public final VisualizerView visualizerView;
    public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MEImageViewRipple imvBack, MEImageViewRipple imvPlayPause, MEImageViewRipple imvRestart,
        MEImageViewRipple imvStartRecord, MEImageViewRipple imvStopRecord, TextView tvTimeMillisecond,
        TextView tvTimeMinuteSecond, ConstraintLayout vPagerMyStudio, TextView vRecording,
        VisualizerView visualizerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imvBack = imvBack;
        this.imvPlayPause = imvPlayPause;
        this.imvRestart = imvRestart;
        this.imvStartRecord = imvStartRecord;
        this.imvStopRecord = imvStopRecord;
        this.tvTimeMillisecond = tvTimeMillisecond;
        this.tvTimeMinuteSecond = tvTimeMinuteSecond;
        this.vPagerMyStudio = vPagerMyStudio;
        this.vRecording = vRecording;
        this.visualizerView = visualizerView;
    }
    public abstract void setListener(@Nullable RecordListener.DatabindingLisenter Listener);
    @Nullable
    public RecordListener.DatabindingLisenter getListener() {
        return mListener;
    }
    /**
     * Each getter returns its stored field as it is, which is null until a value has been set.
     */
    @Bindable
    public RecordListener.DatabindingLisenter mListener;
    public abstract void setViewmodel(@Nullable RecordViewModel Viewmodel);
    @Nullable
    public RecordViewModel getViewmodel() {
        return mViewmodel;
    }
    @Bindable
    public RecordViewModel mViewmodel;
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_record under root. When attachToRoot is false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the root view's layout parameters are
        // not resolved against any container.
        return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
    }
    @Deprecated
    public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated; ViewDataBinding.bind is given
        // R.layout.fragment_record as the layout id, and the result is cast to this type.
        return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
    }
}
