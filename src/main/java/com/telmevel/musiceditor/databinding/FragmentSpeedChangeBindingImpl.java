/*
 * Keeps the speed-change screen's views in step with a SpeedChangeViewModel and forwards six
 * button clicks to a listener. Three observable booleans on the viewmodel, isEdit, isPlaying and
 * isLoadAudio, sit in slots 0 to 2. Their changes, and the setters, OR bits into mDirtyFlags and
 * request a rebind. executeBindings takes and clears the bits and re-reads only the booleans whose
 * masks match: isEdit drives the refresh button and tvSave, isPlaying the play or pause image, and
 * isLoadAudio the loading views. Click objects carry source ids 1 to 6, which
 * _internalCallbackOnClick turns into listener calls.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentSpeedChangeBindingImpl extends FragmentSpeedChangeBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of five views to slots 10 to 14 of the array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wave_view, 10);
        sViewsWithIds.put(R.id.tvNameTimeAudio, 11);
        sViewsWithIds.put(R.id.vSpeed, 12);
        sViewsWithIds.put(R.id.tvCurrentSpeed, 13);
        sViewsWithIds.put(R.id.rsbSpeed, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple mRefreshButton;
    // listeners
    @Nullable
    public final View.OnClickListener mCallbackForward;
    @Nullable
    public final View.OnClickListener mCallbackRewind;
    @Nullable
    public final View.OnClickListener mCallbackBack;
    @Nullable
    public final View.OnClickListener mCallbackRefresh;
    @Nullable
    public final View.OnClickListener mCallbackPlayPause;
    @Nullable
    public final View.OnClickListener mCallbackSave;

    public FragmentSpeedChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: slot 0 is the root, slot 8 is the refresh button that only this
        // class holds, and slots 10 to 14 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentSpeedChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable slots, one for each viewmodel boolean that executeBindings
        // registers.
        super(bindingComponent, root, 3
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[7]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[6]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[5]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[3]
            , (com.jaygoo.widget.RangeSeekBar) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.telmevel.musiceditor.utils.wave.AudioWaveView) bindings[10]
            );
        this.imvBack.setTag(null);
        this.imvForward.setTag(null);
        this.imvPlayPause.setTag(null);
        this.imvRewind.setTag(null);
        this.loading.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The refresh button is not among the base class fields, so this class keeps it in its own
        // field.
        this.mRefreshButton = (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[8];
        this.mRefreshButton.setTag(null);
        this.progressBar.setTag(null);
        this.tvProgress.setTag(null);
        this.tvSave.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackForward = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        mCallbackRewind = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallbackRefresh = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 6);
        mCallbackPlayPause = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mCallbackSave = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Bit map: 0x1 isEdit changed, 0x2 isPlaying changed, 0x4 isLoadAudio changed, 0x8 listener
     * set, 0x20 viewmodel set, 0x40 full rebind. Assigning 0x40 hits all three value masks,
     * because each includes 0x40, and it is the only way the click listeners get attached.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        boolean variableSet = true;
            // Any other id returns false. A wrong type fails the
            // cast with ClassCastException.
            if (BR.listener == variableId) {
                setListener((com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter) variable);
            }
            else if (BR.audio == variableId) {
                setAudio((com.telmevel.musiceditor.model.FileMusicLocal) variable);
            }
            else if (BR.viewmodel == variableId) {
                setViewmodel((com.telmevel.musiceditor.ui.more.speed.SpeedChangeViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value for getAudio. It sets no dirty bit, sends no property notice and
     * requests no rebind, so no view changes because of it.
     */
    @Override
    public void setAudio(@Nullable com.telmevel.musiceditor.model.FileMusicLocal Audio) {
        this.mAudio = Audio;
    }
    /**
     * Bit 0x8 is in none of executeBindings' masks. Clicks read mListener when they fire, so no
     * view needs updating.
     */
    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x20 is in all three masks, so a new viewmodel causes each boolean to be re-read and
     * re-registered.
     */
    @Override
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.more.speed.SpeedChangeViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Slot ids match the updateRegistration calls: 0 is isEdit, 1 is isPlaying and 2 is
     * isLoadAudio. Any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsEdit(fieldId);
            case 1 :
                return onChangeViewmodelIsPlaying(fieldId);
            case 2 :
                return onChangeViewmodelIsLoadAudio(fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a change of its value with field id 0, so only that id sets a bit
     * and returns true; other ids are ignored.
     */
    public final boolean onChangeViewmodelIsEdit(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 1, marking bit 0x2.
     */
    public final boolean onChangeViewmodelIsPlaying(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for slot 2, marking bit 0x4.
     */
    public final boolean onChangeViewmodelIsLoadAudio(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass wait for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null viewmodel, each boolean stays false. That gives GONE visibilities, the play
        // image and false for tvSave.
        boolean viewmodelIsEditGET = false;
        androidx.databinding.ObservableBoolean ViewmodelIsEdit = null;
        androidx.databinding.ObservableBoolean ViewmodelIsPlaying = null;
        androidx.databinding.ObservableBoolean ViewmodelIsLoadAudio = null;
        com.telmevel.musiceditor.ui.more.speed.SpeedChangeViewModel Viewmodel = mViewmodel;
        boolean viewmodelIsPlayingGET = false;
        int editVisibility = 0;
        int loadAudioVisibility = 0;
        boolean viewmodelIsLoadAudioGET = false;
        android.graphics.drawable.Drawable playPauseDrawable = null;

        // 0x67 is the union of the three masks below. Each mask is its value's own bit plus 0x20
        // and 0x40.
        if ((dirtyFlags & 0x67L) != 0) {

            // 0x61 = 0x40|0x20|0x1. Example: isEdit turning true gives flags 0x1, so only this
            // block runs. The refresh button then becomes VISIBLE and setEnableView gets true for
            // tvSave.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (Viewmodel != null) {
                        // read viewmodel.isEdit
                        ViewmodelIsEdit = Viewmodel.isEdit();
                    }
                    // Registers even a null observable, so slot 0 always follows the current
                    // viewmodel's isEdit, or nothing when there is no viewmodel.
                    updateRegistration(0, ViewmodelIsEdit);

                    if (ViewmodelIsEdit != null) {
                        // read viewmodel.isEdit.get()
                        viewmodelIsEditGET = ViewmodelIsEdit.get();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelIsEditGET) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read viewmodel.isEdit.get() ? View.VISIBLE : View.GONE
                    editVisibility = ((viewmodelIsEditGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x62 = 0x40|0x20|0x2. A true isPlaying loads the pause image, and false loads the
            // play image; both come through AppCompatResources with imvPlayPause's context.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.isPlaying
                        ViewmodelIsPlaying = Viewmodel.isPlaying();
                    }
                    updateRegistration(1, ViewmodelIsPlaying);

                    if (ViewmodelIsPlaying != null) {
                        // read viewmodel.isPlaying.get()
                        viewmodelIsPlayingGET = ViewmodelIsPlaying.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelIsPlayingGET) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read viewmodel.isPlaying.get() ? @drawable/ic_pause_circle_purple : @drawable/ic_play_circle_purple
                    playPauseDrawable = ((viewmodelIsPlayingGET) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvPlayPause.getContext(), R.drawable.ic_pause_circle_purple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvPlayPause.getContext(), R.drawable.ic_play_circle_purple)));
            }
            // 0x64 = 0x40|0x20|0x4. One visibility value serves the loading frame, the progress
            // bar and tvProgress.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (Viewmodel != null) {
                        // read viewmodel.isLoadAudio
                        ViewmodelIsLoadAudio = Viewmodel.isLoadAudio();
                    }
                    updateRegistration(2, ViewmodelIsLoadAudio);

                    if (ViewmodelIsLoadAudio != null) {
                        // read viewmodel.isLoadAudio.get()
                        viewmodelIsLoadAudioGET = ViewmodelIsLoadAudio.get();
                    }
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelIsLoadAudioGET) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read viewmodel.isLoadAudio.get() ? View.VISIBLE : View.GONE
                    loadAudioVisibility = ((viewmodelIsLoadAudioGET) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Clicks are attached only on a full rebind. Back and save go through onDeboundClick, and
        // the other four use plain setOnClickListener.
        if ((dirtyFlags & 0x40L) != 0) {
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvBack, mCallbackBack);
            this.imvForward.setOnClickListener(mCallbackForward);
            this.imvPlayPause.setOnClickListener(mCallbackPlayPause);
            this.imvRewind.setOnClickListener(mCallbackRewind);
            this.mRefreshButton.setOnClickListener(mCallbackRefresh);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.tvSave, mCallbackSave);
        }
        // Each view update repeats its value's mask, so a value left at its default in a skipped
        // block is never written.
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvPlayPause, playPauseDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            this.loading.setVisibility(loadAudioVisibility);
            this.progressBar.setVisibility(loadAudioVisibility);
            this.tvProgress.setVisibility(loadAudioVisibility);
        }
        // Both views follow isEdit: the refresh button is shown, and tvSave is passed true, only
        // while isEdit is true.
        if ((dirtyFlags & 0x61L) != 0) {
            this.mRefreshButton.setVisibility(editVisibility);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setEnableView(this.tvSave, viewmodelIsEditGET);
        }
    }
    /**
     * Reads mListener once, and drops the click if no listener is set. Only save passes a view,
     * tvSave, to the listener.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean backListenerNotNull = false;
        boolean playPauseListenerNotNull = false;
        boolean forwardListenerNotNull = false;
        boolean refreshListenerNotNull = false;
        boolean rewindListenerNotNull = false;
        boolean saveListenerNotNull = false;
        com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter Listener = mListener;

        switch(sourceId) {
            case 1: {
                com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter listenerReference = Listener;

                backListenerNotNull = (listenerReference) != (null);
                if (backListenerNotNull) {
                    Listener.onClickBack();
                }
                break;
            }
            case 2: {
                com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter listenerReference = Listener;

                saveListenerNotNull = (listenerReference) != (null);
                if (saveListenerNotNull) {
                    Listener.onClickSave(this.tvSave);
                }
                break;
            }
            case 3: {
                com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter listenerReference = Listener;

                rewindListenerNotNull = (listenerReference) != (null);
                if (rewindListenerNotNull) {
                    Listener.onClickRewind();
                }
                break;
            }
            case 4: {
                com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter listenerReference = Listener;

                playPauseListenerNotNull = (listenerReference) != (null);
                if (playPauseListenerNotNull) {
                    Listener.onClickPlayPause();
                }
                break;
            }
            case 5: {
                com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter listenerReference = Listener;

                forwardListenerNotNull = (listenerReference) != (null);
                if (forwardListenerNotNull) {
                    Listener.onClickForward();
                }
                break;
            }
            case 6: {
                com.telmevel.musiceditor.ui.more.speed.SpeedChangeListener.DatabindingLisenter listenerReference = Listener;

                refreshListenerNotNull = (listenerReference) != (null);
                if (refreshListenerNotNull) {
                    Listener.onClickRefresh();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
