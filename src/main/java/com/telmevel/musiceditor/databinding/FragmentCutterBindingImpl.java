/*
 * Keeps the cutter screen in step with its variables through a bitmask of dirty flags: setting a
 * variable, or a change in one of four observed booleans on the view model, sets a bit under the
 * object's lock and asks for a rebind. executeBindings then takes the mask once, clears it, and
 * pushes only the values whose bits are set into the views. Seven click listeners are built once
 * in the constructor with ids 1 to 7; each routes back to _internalCallbackOnClick, which forwards
 * the id to the matching method of the current listener. The flag mapping comment at the end names
 * what each bit stands for.
 */
package com.telmevel.musiceditor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentCutterBindingImpl extends FragmentCutterBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Gives the wave view's id a fixed slot, 13, in the located-views array; the other views are
     * found through the tags in the layout, which the constructor clears afterwards.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wave_view, 13);
    }
    /**
     * Slot 0 of the located-views array: the ConstraintLayout at the top of the layout.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    /**
     * Each callback pairs this binding with a source id; a click calls _internalCallbackOnClick
     * with that id, so the numbers here must match the cases there.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks the view tree and fills a 14-slot array (indices 0 to 13) with the views
     * it finds; the private constructor then casts each slot to its view type.
     */
    public FragmentCutterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentCutterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed fields: edit, tabTrim, playing and loadAudio, which are
        // local field ids 0 to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[9]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[8]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[7]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (com.telmevel.musiceditor.utils.wave.AudioWaveView) bindings[13]
            );
        // Clears the tags that were used only to locate views while mapping.
        this.imvBack.setTag(null);
        this.imvForward.setTag(null);
        this.imvPlayPause.setTag(null);
        this.imvRewind.setTag(null);
        this.loading.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.tvCutOut.setTag(null);
        this.tvNameTimeAudio.setTag(null);
        this.tvProgress.setTag(null);
        this.tvSave.setTag(null);
        this.tvTimeAudio.setTag(null);
        this.tvTrim.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        mCallback5 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 7);
        mCallback3 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        // Ends construction with a full invalidation so the first pass installs the click
        // listeners and computes every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in every mask that executeBindings tests (0xa0, 0xcf, 0xc1,
                // 0xc2, 0xc4, 0xc8), so this single bit makes each section run; it replaces rather
                // than ORs the mask because everything gets recomputed anyway.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and field callbacks take when they set bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id; an unknown id returns false so a caller can tell this layout has no
     * such variable, while a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.cutter.CutterListener.DatabindingLisenter) variable);
        }
        else if (BR.audio == variableId) {
            setAudio((com.telmevel.musiceditor.model.FileMusicLocal) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.cutter.CutterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x20 falls only under mask 0xa0, so an audio change refreshes just the name and duration
     * texts.
     */
    @Override
    public void setAudio(@Nullable com.telmevel.musiceditor.model.FileMusicLocal Audio) {
        this.mAudio = Audio;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.audio);
        super.requestRebind();
    }

    /**
     * Bit 0x10 is tested by none of the view sections, because the click handlers read mListener
     * at click time rather than during binding.
     */
    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.cutter.CutterListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    /**
     * Bit 0x40 falls under all four view model masks (0xc1 to 0xc8), so a new view model makes all
     * four booleans be read again and their observers moved to its fields.
     */
    @Override
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.cutter.CutterViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Each local field id is the slot given to updateRegistration in executeBindings; returning
     * true tells the base class the change needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelEdit((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewmodelTabTrim((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelLoadAudio((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties of the observable changed
    public final boolean onChangeViewmodelEdit(androidx.databinding.ObservableBoolean ViewmodelEdit, int fieldId) {
        // ObservableBoolean.set reports changes with id 0, so each real set of the edit flag takes
        // this branch and marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelTabTrim(androidx.databinding.ObservableBoolean ViewmodelTabTrim, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelPlaying(androidx.databinding.ObservableBoolean ViewmodelPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelLoadAudio(androidx.databinding.ObservableBoolean ViewmodelLoadAudio, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared inside the lock, so a change arriving while the views are
     * updated sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String audioNameWithComma = null;
        // Local copies make one pass use a single audio and view model value even if a setter runs
        // meanwhile.
        com.telmevel.musiceditor.model.FileMusicLocal audio = mAudio;
        boolean viewmodelLoadAudio = false;
        boolean viewmodelTabTrim = false;
        boolean notTabTrim = false;
        boolean viewmodelPlaying = false;
        com.telmevel.musiceditor.ui.cutter.CutterViewModel viewmodel = mViewmodel;
        long audioDuration = 0;
        boolean viewmodelEdit = false;
        Drawable playPauseDrawable = null;
        int viewmodelLoadAudioViewVISIBLEViewGONE = 0;
        java.lang.String audioAudioName = null;

        // Runs when the audio changed (0x20) or everything was invalidated (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {



                if (audio != null) {
                    // read audio.name
                    audioAudioName = audio.getName();
                    // read audio.duration
                    audioDuration = audio.getDuration();
                }

                // The name text is the name plus a trailing comma, e.g. "Song" becomes "Song,";
                // with no audio the null name is concatenated as "null,".
                audioNameWithComma = (audioAudioName) + (",");
        }
        // 0xcf covers any of the four observed booleans, the view model itself, or a full
        // invalidation.
        if ((dirtyFlags & 0xcfL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {
                        androidx.databinding.ObservableBoolean viewmodelEditField = null;

                        if (viewmodel != null) {
                            // read viewmodel.edit
                            viewmodelEditField = viewmodel.isEdit();
                        }
                        // Moves the observer in slot 0 to the current edit field; a null field
                        // only removes the old observer, so a replaced view model stops causing
                        // updates.
                        updateRegistration(0, viewmodelEditField);


                        if (viewmodelEditField != null) {
                            // read viewmodel.edit.get()
                            viewmodelEdit = viewmodelEditField.get();
                        }
            }
            // Tab state is re-read when tabTrim, the view model or everything changed.
            if ((dirtyFlags & 0xc2L) != 0) {
                        androidx.databinding.ObservableBoolean viewmodelTabTrimField = null;

                        if (viewmodel != null) {
                            // read viewmodel.tabTrim
                            viewmodelTabTrimField = viewmodel.isTabTrim();
                        }
                        updateRegistration(1, viewmodelTabTrimField);


                        if (viewmodelTabTrimField != null) {
                            // read viewmodel.tabTrim.get()
                            viewmodelTabTrim = viewmodelTabTrimField.get();
                        }


                        // read !viewmodel.tabTrim.get()
                        notTabTrim = !viewmodelTabTrim;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                        androidx.databinding.ObservableBoolean viewmodelPlayingField = null;

                        if (viewmodel != null) {
                            // read viewmodel.playing
                            viewmodelPlayingField = viewmodel.isPlaying();
                        }
                        updateRegistration(2, viewmodelPlayingField);


                        if (viewmodelPlayingField != null) {
                            // read viewmodel.playing.get()
                            viewmodelPlaying = viewmodelPlayingField.get();
                        }
                // Records in the local mask which branch of the play/pause choice applies, 0x800
                // when playing and 0x400 otherwise, as the mapping at the end lists.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewmodelPlaying) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read viewmodel.playing.get() ? @drawable/ic_pause_circle_purple : @drawable/ic_play_circle_purple
                        playPauseDrawable = viewmodelPlaying ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imvPlayPause.getContext(), R.drawable.ic_pause_circle_purple) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imvPlayPause.getContext(), R.drawable.ic_play_circle_purple);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        androidx.databinding.ObservableBoolean viewmodelLoadAudioField = null;

                        if (viewmodel != null) {
                            // read viewmodel.loadAudio
                            viewmodelLoadAudioField = viewmodel.isLoadAudio();
                        }
                        updateRegistration(3, viewmodelLoadAudioField);


                        if (viewmodelLoadAudioField != null) {
                            // read viewmodel.loadAudio.get()
                            viewmodelLoadAudio = viewmodelLoadAudioField.get();
                        }
                // Same branch record for the loading views: 0x200 for VISIBLE, 0x100 for GONE.
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewmodelLoadAudio) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                        // read viewmodel.loadAudio.get() ? View.VISIBLE : View.GONE
                        viewmodelLoadAudioViewVISIBLEViewGONE = ((viewmodelLoadAudio) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Click handlers are installed only on a full invalidation, since the callback objects
        // never change; back and save go through onDeboundClick, the other five views use plain
        // setOnClickListener.
        if ((dirtyFlags & 0x80L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvBack, mCallback1);
            this.imvForward.setOnClickListener(mCallback7);
            this.imvPlayPause.setOnClickListener(mCallback6);
            this.imvRewind.setOnClickListener(mCallback5);
            this.tvCutOut.setOnClickListener(mCallback4);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.tvSave, mCallback2);
            this.tvTrim.setOnClickListener(mCallback3);
        }
        // Shows the pause icon while playing and the play icon otherwise; with no view model
        // playing reads false, so the play icon appears.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvPlayPause, playPauseDrawable);
        }
        // The three loading views share one visibility: VISIBLE while loadAudio is true, GONE
        // otherwise, so they take no layout space when hidden.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.loading.setVisibility(viewmodelLoadAudioViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewmodelLoadAudioViewVISIBLEViewGONE);
            this.tvProgress.setVisibility(viewmodelLoadAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both tabs go through the same adapter with opposite values, e.g. tabTrim true gives
            // tvTrim true and tvCutOut false.
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setSelectTabTrim(this.tvCutOut, notTabTrim);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setSelectTabTrim(this.tvTrim, viewmodelTabTrim);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTimeAudio, audioNameWithComma);
            // With no audio the duration passed is 0.
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.showDuration(this.tvTimeAudio, audioDuration);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The save button's enabled state follows viewmodel.edit and is false when the view
            // model or its field is null.
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setEnableView(this.tvSave, viewmodelEdit);
        }
    }
    /**
     * sourceId is the id each click callback was built with: 1 back, 2 save, 3 trim, 4 cut-out, 5
     * rewind, 6 play/pause, 7 forward; with no listener set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmevel.musiceditor.ui.cutter.CutterListener.DatabindingLisenter listener = mListener;
        switch (sourceId) {
            case 1: {
                // listener.onClickBack()
                if (listener != null) {
                    listener.onClickBack();
                }
                break;
            }
            case 2: {
                // listener.onClickSave(tvSave)
                if (listener != null) {
                    // The save handler receives the tvSave view itself as its argument.
                    listener.onClickSave(tvSave);
                }
                break;
            }
            case 3: {
                // listener.onClickTrim()
                if (listener != null) {
                    listener.onClickTrim();
                }
                break;
            }
            case 4: {
                // listener.onClickCutout()
                if (listener != null) {
                    listener.onClickCutout();
                }
                break;
            }
            case 5: {
                // listener.onClickRewind()
                if (listener != null) {
                    listener.onClickRewind();
                }
                break;
            }
            case 6: {
                // listener.onClickPlayPause()
                if (listener != null) {
                    listener.onClickPlayPause();
                }
                break;
            }
            case 7: {
                // listener.onClickForward()
                if (listener != null) {
                    listener.onClickForward();
                }
                break;
            }
            // Ids outside 1 to 7 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.edit
        flag 1 (0x2L): viewmodel.tabTrim
        flag 2 (0x4L): viewmodel.playing
        flag 3 (0x8L): viewmodel.loadAudio
        flag 4 (0x10L): listener
        flag 5 (0x20L): audio
        flag 6 (0x40L): viewmodel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewmodel.loadAudio.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewmodel.loadAudio.get() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewmodel.playing.get() ? @drawable/ic_pause_circle_purple : @drawable/ic_play_circle_purple
        flag 11 (0x800L): viewmodel.playing.get() ? @drawable/ic_pause_circle_purple : @drawable/ic_play_circle_purple
    flag mapping end*/
}
