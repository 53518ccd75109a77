/*
 * Concrete binding for fragment_convert. It copies the view model's input file name, duration and
 * playing state into views and routes three clicks to the listener. The setters and the isPlaying
 * observable set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, then updates only the views whose mask matches. Bit 0x8 is part of every mask, so the
 * constructor's invalidateAll fills every view once. Clicks arrive as numbered callbacks in
 * _internalCallbackOnClick, which looks the listener up at click time.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentConvertBindingImpl extends FragmentConvertBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places the id-only views in slots 6 to 8. Slots 0 to 5 hold the root and the
        // expression-bound views cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vInfo, 6);
        sViewsWithIds.put(R.id.vChooseOutput, 7);
        sViewsWithIds.put(R.id.rcvOutput, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces that with 0x8. Each
     * access holds the lock on this.
     */
    public long mDirtyFlags = -1L;

    public FragmentConvertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout
    private FragmentConvertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observable slot 0 for viewmodel.isPlaying. Slots map as: 1
        // imvClose, 4 imvPlayPause, 5 llActionConvert, 8 rcvOutput, 2 tvNameTimeAudio, 3
        // tvTimeAudio, 7 vChooseOutput, 6 vInfo.
        super(bindingComponent, root, 1
                , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
                , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[6]
                );
        this.imvClose.setTag(null);
        this.imvPlayPause.setTag(null);
        this.llActionConvert.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNameTimeAudio.setTag(null);
        this.tvTimeAudio.setTag(null);
        setRootTag(root);
        // Each callback carries the source id that _internalCallbackOnClick switches on.
        // executeBindings gives 1 to imvClose, 2 to imvPlayPause and 3 to llActionConvert.
        mCallback3 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a complete pass, because it is part of the 0xd, 0xc and
                // 0x8 masks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Other ids return false.
        boolean variableSet = true;
        // Casts without checking, so a non-null value of the wrong type for listener or viewmodel
        // throws ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.convert.ConvertListener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.convert.ConvertViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsPlaying(fieldId);
        }
        return false;
    }
    public final boolean onChangeIsPlaying(int fieldId) {
        // Only fieldId 0, the id an ObservableBoolean reports when its value changes, marks bit
        // 0x1. Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmevel.musiceditor.ui.convert.ConvertViewModel viewmodel = mViewmodel;
        java.lang.String viewmodelMInputConvertName = null;
        androidx.databinding.ObservableBoolean isPlaying = null;
        com.telmevel.musiceditor.model.FileMusicLocal viewmodelMInputConvert = null;
        long viewmodelMInputConvertDuration = 0;
        boolean isPlayingGet = false;

        // Mask 0xd covers isPlaying, viewmodel or full rebind. The nested 0xc check limits the
        // name and duration reads to a viewmodel change or full rebind, so an isPlaying toggle
        // alone skips them.
        if ((dirtyFlags & 0xdL) != 0) {


                if ((dirtyFlags & 0xcL) != 0) {

                    // read viewmodel.mInputConvert
                    viewmodelMInputConvert = ((viewmodel != null) ? viewmodel.getMInputConvert() : null);


                    // Without an input file the duration stays 0 and the name stays null, so the
                    // concatenation below yields "null,". A file named song gives "song,".
                    if (viewmodelMInputConvert != null) {
                        // read viewmodel.mInputConvert.duration
                        viewmodelMInputConvertDuration = viewmodelMInputConvert.getDuration();
                        // read viewmodel.mInputConvert.name
                        viewmodelMInputConvertName = viewmodelMInputConvert.getName();
                    }


                    // read viewmodel.mInputConvert.name + ","
                    viewmodelMInputConvertName = viewmodelMInputConvertName + ",";
                }


                    if (viewmodel != null) {
                        // read viewmodel.isPlaying
                        isPlaying = viewmodel.isPlaying();
                    }
                    // Moves the listener to the current observable, or drops it when isPlaying is
                    // null, so later set() calls reach onFieldChange.
                    updateRegistration(0, isPlaying);


                    if (isPlaying != null) {
                        // read viewmodel.isPlaying.get()
                        isPlayingGet = isPlaying.get();
                    }
        }
        // Click handlers are attached only on a full rebind. Changing the listener sets 0x2, which
        // no mask here contains, because the callbacks read mListener at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvClose, mCallback1);
            this.imvPlayPause.setOnClickListener(mCallback2);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.llActionConvert, mCallback3);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.statePlayMusic(this.imvPlayPause, isPlayingGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Refreshed only for a viewmodel change or full rebind; showDuration receives the
            // duration as a long.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTimeAudio, viewmodelMInputConvertName);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.showDuration(this.tvTimeAudio, viewmodelMInputConvertDuration);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the listener on each click, so setListener takes effect without rebinding. With no
        // listener the click is ignored.
        com.telmevel.musiceditor.ui.convert.ConvertListener.DatabindingLisenter listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {














            // 3 is llActionConvert, 1 imvClose and 2 imvPlayPause; any other id does nothing.
            switch(sourceId) {
                case 3: {
                    listener.onClickConvert();
                    break;
                }
                case 1: {
                    listener.onClickBack();
                    break;
                }
                case 2: {
                    listener.onClickPlayPauseAudio();
                    break;
                }
            }
        }
    }

    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.convert.ConvertListener.DatabindingLisenter Listener) {
        // Sets bit 0x2 and notifies BR.listener observers. The requested rebind changes no view,
        // since clicks read the field directly.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.convert.ConvertViewModel Viewmodel) {
        // Bit 0x4 falls in masks 0xd and 0xc, so the next pass re-reads the name, duration and
        // isPlaying from the new view model.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isPlaying
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): null
        flag mapping end*/
}
