/*
 * Binds the reverse screen's layout to an audio file, a ReverseViewModel and a
 * ReverseListener.DatabindingLisenter. Setters and the isPlaying and isLoadAudio observers set
 * bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits and
 * updates only the views whose masks match. The audio fills the name and duration texts, isPlaying
 * chooses the play/pause drawable, and isLoadAudio shows or hides the loading frame, progress bar
 * and progress text. Clicks carry a source id into _internalCallbackOnClick, which reads mListener
 * at click time.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentReverseBindingImpl extends FragmentReverseBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Only the wave view is found by id, at slot 11. Slots 0 to 10 hold the root and the tagged
     * views, and the constructor clears their tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.telmevel.musiceditor.R.id.wave_view, 11);
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    /**
     * Field digits differ from source ids: mCallback1 carries 2 (rewind), mCallback2 carries 3
     * (play/pause), mCallback3 carries 1 (back), mCallback6 carries 4 (forward) and mCallback5
     * carries 5 (save).
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings fills a 12-slot array, indices 0 to 11, so the wave view fits at its highest
     * slot of 11.
     */
    public FragmentReverseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentReverseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 watches isPlaying and slot 1 watches
        // isLoadAudio. Each cast must match the view type at that slot in the layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 2
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[6]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[5]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[4]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.telmevel.musiceditor.utils.wave.AudioWaveView) bindings[11]
            );
        this.imvBack.setTag(null);
        this.imvForward.setTag(null);
        this.imvPlayPause.setTag(null);
        this.imvRewind.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.tvNameTimeAudio.setTag(null);
        this.tvProgress.setTag(null);
        this.tvTimeAudio.setTag(null);
        this.tvTrim.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        // Runs after the callbacks exist. It replaces the all-ones starting flags with 0x20, so
        // the first executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x28, 0x33, 0x31, 0x32, 0x20), so
                // one full pass refreshes every view.
                mDirtyFlags = 0x20L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and
        // changes nothing. A value of the wrong type throws ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter) variable);
        }
        else if (BR.audio == variableId) {
            setAudio((com.telmevel.musiceditor.model.FileMusicLocal) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings. The click handlers read mListener when
            // clicked, so a new listener needs no view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setAudio(@Nullable com.telmevel.musiceditor.model.FileMusicLocal Audio) {
        this.mAudio = Audio;
        synchronized(this) {
            // Bit 0x8 is in mask 0x28, so the next pass rewrites only the name and duration texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.audio);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is in masks 0x31 and 0x32, so a new view model re-reads both observables
            // and moves both registrations to it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for isPlaying and 1 for isLoadAudio. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIsPlaying(fieldId);
            case 1 :
                return onChangeViewmodelIsLoadAudio(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelIsPlaying(int fieldId) {
        // Field id 0 sets 0x1, so the next pass redraws only the play/pause icon. Any other field
        // id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelIsLoadAudio(int fieldId) {
        // Field id 0 sets 0x2, so only the visibility of the loading views is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // leaves bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmevel.musiceditor.model.FileMusicLocal audio = mAudio;
        android.graphics.drawable.Drawable playPauseDrawable = null;
        java.lang.String audioName = null;
        androidx.databinding.ObservableBoolean viewmodelIsLoadAudio = null;
        androidx.databinding.ObservableBoolean viewmodelIsPlaying = null;
        com.telmevel.musiceditor.ui.more.reverse.ReverseViewModel viewmodel = mViewmodel;
        long audioDuration = 0;
        boolean viewmodelIsLoadAudio1 = false;
        boolean viewmodelIsPlaying1 = false;
        int loadAudioVisibility = 0;

        // Example: an audio whose getName returns track gives the text track, and its getDuration
        // value goes to showDuration. With no audio, the duration passed is 0.
        if ((dirtyFlags & 0x28L) != 0) {


                if (audio != null) {
                    // read audio.name
                    audioName = audio.getName();
                    // read audio.duration
                    audioDuration = audio.getDuration();
                }
                // read audio.name + ","
                audioName = (audioName) + (",");
        }
        // 0x33 is the union of the two inner masks, so the view model is read only when one of its
        // bits or 0x20 is set.
        if ((dirtyFlags & 0x33L) != 0) {


            // Mask 0x31 means isPlaying changed, the view model was replaced, or a full pass is
            // running. A null view model or observable leaves the value false, which picks the
            // play icon and clears registration slot 0.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isPlaying
                        viewmodelIsPlaying = viewmodel.isPlaying();
                    }
                    updateRegistration(0, viewmodelIsPlaying);


                    if (viewmodelIsPlaying != null) {
                        // read viewmodel.isPlaying.get()
                        viewmodelIsPlaying1 = viewmodelIsPlaying.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewmodelIsPlaying1) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewmodel.isPlaying.get() ? @drawable/ic_pause_circle_purple : @drawable/ic_play_circle_purple
                    playPauseDrawable = ((viewmodelIsPlaying1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvPlayPause.getContext(), R.drawable.ic_pause_circle_purple)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvPlayPause.getContext(), R.drawable.ic_play_circle_purple)));
            }
            // Works the same way for isLoadAudio in slot 1, where false hides the loading views.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isLoadAudio
                        viewmodelIsLoadAudio = viewmodel.isLoadAudio();
                    }
                    updateRegistration(1, viewmodelIsLoadAudio);


                    if (viewmodelIsLoadAudio != null) {
                        // read viewmodel.isLoadAudio.get()
                        viewmodelIsLoadAudio1 = viewmodelIsLoadAudio.get();
                    }
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewmodelIsLoadAudio1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewmodel.isLoadAudio.get() ? View.VISIBLE : View.GONE
                    loadAudioVisibility = ((viewmodelIsLoadAudio1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Example: isLoadAudio true shows the loading frame, progress bar and progress text; false
        // sets all three to GONE.
        if ((dirtyFlags & 0x32L) != 0) {

            this.loading.setVisibility(loadAudioVisibility);
            this.progressBar.setVisibility(loadAudioVisibility);
            this.tvProgress.setVisibility(loadAudioVisibility);
        }
        // Listeners are set only on a full pass, so once after construction. Back and trim use
        // onDeboundClick; forward, play/pause and rewind use setOnClickListener.
        if ((dirtyFlags & 0x20L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvBack, this.mCallback3);
            this.imvForward.setOnClickListener(mCallback6);
            this.imvPlayPause.setOnClickListener(mCallback2);
            this.imvRewind.setOnClickListener(mCallback1);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.tvTrim, this.mCallback5);
        }
        // Example: isPlaying true sets ic_pause_circle_purple and false sets
        // ic_play_circle_purple, both loaded with the context of imvPlayPause.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvPlayPause, playPauseDrawable);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameTimeAudio, audioName);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.showDuration(this.tvTimeAudio, audioDuration);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId values are 1 back, 2 rewind, 3 play/pause, 4 forward and 5 save. Each case
        // reads mListener once and skips the call when it is null; the clicked view is never
        // passed on.
        switch(sourceId) {
            case 1: {
                // listener (com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickBack();
                }
                break;
            }
            case 2: {
                // listener (com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickRewind();
                }
                break;
            }
            case 3: {
                // listener (com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickPlayPause();
                }
                break;
            }
            case 4: {
                // listener (com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickForward();
                }
                break;
            }
            case 5: {
                // listener (com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter) != null
                boolean listenerJavaLangObjectNull = false;
                com.telmevel.musiceditor.ui.more.reverse.ReverseListener.DatabindingLisenter listener = mListener;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {



                    listener.onClickSave();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewmodel.isPlaying
        flag 1 (0x2L): viewmodel.isLoadAudio
        flag 2 (0x4L): listener
        flag 3 (0x8L): audio
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): all bindings (invalidateAll)
        flag 6 (0x40L): viewmodel.isLoadAudio.get() is false
        flag 7 (0x80L): viewmodel.isLoadAudio.get() is true
        flag 8 (0x100L): viewmodel.isPlaying.get() is false
        flag 9 (0x200L): viewmodel.isPlaying.get() is true
    flag mapping end*/

}
