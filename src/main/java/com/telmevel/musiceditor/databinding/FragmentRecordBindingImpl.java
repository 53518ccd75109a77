/*
 * Binds the record screen's layout to a RecordViewModel and a RecordListener.DatabindingLisenter.
 * The setters store a variable, set a bit in mDirtyFlags and request a rebind. A change to the
 * view model's isRecording ObservableBoolean arrives through onFieldChange and sets its own bit.
 * executeBindings takes and clears those bits under the lock, reads isRecording once, and shows
 * either the start button or the play/pause, restart and stop buttons. Clicks reach
 * _internalCallbackOnClick through five callback objects, each carrying a source id; that method
 * reads mListener at click time and calls the matching listener method.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;

public class FragmentRecordBindingImpl extends FragmentRecordBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of views that are looked up only by id to their slots in the bindings
     * array, which are 6 to 10. Slots 0 to 5 hold the root and the tagged buttons, and the
     * constructor clears their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevel.musiceditor.R.id.tv_title_layout, 6);
        sViewsWithIds.put(com.telmevel.musiceditor.R.id.tvTimeMinuteSecond, 7);
        sViewsWithIds.put(com.telmevel.musiceditor.R.id.tvTimeMillisecond, 8);
        sViewsWithIds.put(com.telmevel.musiceditor.R.id.vRecording, 9);
        sViewsWithIds.put(com.telmevel.musiceditor.R.id.visualizerView, 10);
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    /**
     * The digit in each callback field name is not its source id. For example, mCallback4 is built
     * with id 3, which _internalCallbackOnClick routes to onClickResetRecord.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and fills an 11-slot array, indices 0 to 10, from tagged views and
     * sViewsWithIds. The private constructor then passes the slots to the base class in its
     * parameter order.
     */
    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; slot 0 is isRecording, registered
        // in executeBindings. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[5]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[3]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[2]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.telmevel.musiceditor.utils.wave.VisualizerView) bindings[10]
            );
        this.imvBack.setTag(null);
        this.imvPlayPause.setTag(null);
        this.imvRestart.setTag(null);
        this.imvStartRecord.setTag(null);
        this.imvStopRecord.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        // Runs last, once the views and callbacks exist. It replaces the all-ones starting value
        // of mDirtyFlags with 0x8, so the first executeBindings installs the click listeners and
        // computes the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, drops any pending bits, but 0x8 alone passes both masks used
                // in executeBindings (0x8 and 0xd), so a full pass still covers them.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setListener, even though executeBindings does
            // no view work for that bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Any other id returns false and changes nothing. A
     * value of the wrong type throws ClassCastException from the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null variable passes the cast and clears the stored listener or view model.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.record.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter Listener) {
        // Bit 0x2 matches no mask in executeBindings. The click handlers read mListener when a
        // click happens, so a new listener takes effect without any view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.record.RecordViewModel Viewmodel) {
        // Bit 0x4 is in mask 0xd, so the next pass re-reads isRecording from the new model and
        // moves registration slot 0 to its observable.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Only slot 0 (isRecording) exists
        // here, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsRecording(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelIsRecording(int fieldId) {
        // Only field id 0 sets 0x1 and reports a change; any other field id returns false and sets
        // nothing.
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
        // The flags are copied and zeroed under the lock, so a change that arrives while the views
        // are updating sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewmodelIsRecording = null;
        com.telmevel.musiceditor.ui.record.RecordViewModel viewmodel = mViewmodel;
        boolean viewmodelIsRecording1 = false;
        int recordingVisibility = 0;
        int notRecordingVisibility = 0;

        // Mask 0xd covers isRecording, the view model and a full pass. With a null view model the
        // observable stays null, registration slot 0 is cleared, and the value falls back to
        // false, so only the start button shows.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.isRecording
                    viewmodelIsRecording = viewmodel.isRecording();
                }
                updateRegistration(0, viewmodelIsRecording);


                if (viewmodelIsRecording != null) {
                    // read viewmodel.isRecording.get()
                    viewmodelIsRecording1 = viewmodelIsRecording.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelIsRecording1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodel.isRecording.get() ? View.VISIBLE : View.GONE
                recordingVisibility = ((viewmodelIsRecording1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewmodel.isRecording.get() ? View.GONE : View.VISIBLE
                notRecordingVisibility = ((viewmodelIsRecording1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Click listeners are set only on a full pass, which the constructor triggers, so they are
        // installed once. Back, start and stop go through onDeboundClick; play/pause and restart
        // use setOnClickListener.
        if ((dirtyFlags & 0x8L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvBack, this.mCallback2);
            this.imvPlayPause.setOnClickListener(mCallback6);
            this.imvRestart.setOnClickListener(mCallback4);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvStartRecord, this.mCallback3);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvStopRecord, this.mCallback5);
        }
        // Example: isRecording true makes play/pause, restart and stop VISIBLE and start GONE;
        // false does the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.imvPlayPause.setVisibility(recordingVisibility);
            this.imvRestart.setVisibility(recordingVisibility);
            this.imvStartRecord.setVisibility(notRecordingVisibility);
            this.imvStopRecord.setVisibility(recordingVisibility);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values are 1 back, 2 start, 3 reset, 4 stop and 5 play/pause. Each case reads
        // mListener once and does nothing when it is null, so a click before setListener is
        // dropped.
        switch(sourceId) {
            case 1: {
                // listener (com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickBack();
                }
                break;
            }
            case 2: {
                // listener (com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickStartRecord();
                }
                break;
            }
            case 3: {
                // listener (com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    // Reset and stop pass their own button to the listener. The other cases pass
                    // no view.
                    listener.onClickResetRecord(this.imvRestart);
                }
                break;
            }
            case 4: {
                // listener (com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickStopRecord(this.imvStopRecord);
                }
                break;
            }
            case 5: {
                // listener (com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.record.RecordListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickPlayPauseRecord();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isRecording
        flag 1 (0x2L): listener
        flag 2 (0x4L): viewmodel
        flag 3 (0x8L): all bindings (invalidateAll)
        flag 4 (0x10L): viewmodel.isRecording.get() is false
        flag 5 (0x20L): viewmodel.isRecording.get() is true
        flag 6 (0x40L): viewmodel.isRecording.get() is false
        flag 7 (0x80L): viewmodel.isRecording.get() is true
    flag mapping end*/

}
