/*
 * Binds the select-video screen's views to a SelectVideoViewModel and a click listener object.
 * Setters and observable changes OR bits into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, and updates only the views that the set bits
 * touch. The one observed value is the viewmodel's noVideo flag, which shows or hides tvNoVideo.
 * Three click objects carry source ids 1 to 3 into _internalCallbackOnClick, which picks the
 * listener method; the constructor must end with invalidateAll, because only that bit makes the
 * first pass attach the clicks.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentSelectVideoBindingImpl extends FragmentSelectVideoBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the layout ids of six views to slots 5 to 10 of the array that mapBindings fills.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clRootVideo, 5);
        sViewsWithIds.put(R.id.vPagerMyStudio, 6);
        sViewsWithIds.put(R.id.rcvVideo, 7);
        sViewsWithIds.put(R.id.cvPreview, 8);
        sViewsWithIds.put(R.id.videoView, 9);
        sViewsWithIds.put(R.id.playerView, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mCallbackDismissVideo;
    @Nullable
    public final View.OnClickListener mCallbackBack;
    @Nullable
    public final View.OnClickListener mCallbackActionVideo;

    public FragmentSelectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-slot array: slot 0 is the root layout and slots 5 to 10 come
        // from sViewsWithIds. The private constructor casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private FragmentSelectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots this binding watches; slot 0 holds
        // viewmodel.noVideo, as onFieldChange and executeBindings expect.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[2]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.VideoView) bindings[9]
            );
        // The root and each bound view have their tag cleared before setRootTag is called with the
        // root.
        this.clPreviewVideo.setTag(null);
        this.imvActionVideo.setTag(null);
        this.imvBack.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.tvNoVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackDismissVideo = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallbackBack = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallbackActionVideo = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        // Sets 0x8, the only bit that makes executeBindings attach these click listeners.
        invalidateAll();
    }

    /**
     * Assigns 0x8 rather than ORing it in. Since the 0xd mask includes 0x8, the next pass also
     * recomputes tvNoVideo's visibility. Bit map: 0x1 noVideo changed, 0x2 listener set, 0x4
     * viewmodel set, 0x8 full rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            if (BR.listener == variableId) {
                setListener((com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter) variable);
            }
            else if (BR.viewmodel == variableId) {
                setViewmodel((com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Bit 0x2 is tested by no branch of executeBindings. Clicks read mListener when they happen,
     * so the new listener is used from the next click without touching any view.
     */
    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 lies in the 0xd mask, so the next pass re-reads noVideo from the new viewmodel and
     * re-registers it in slot 0.
     */
    @Override
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered observable, so any other slot id returns false and sets no
     * dirty bit.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNoVideo(fieldId);
        }
        return false;
    }
    /**
     * ObservableBoolean reports a change of its value with field id 0, so only that id marks 0x1
     * and returns true; other ids are ignored.
     */
    public final boolean onChangeViewmodelNoVideo(int fieldId) {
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
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean ViewmodelNoVideo = null;
        com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoViewModel Viewmodel = mViewmodel;
        int noVideoVisibility = 0;
        boolean viewmodelNoVideoGet = false;

        // Mask 0xd is 0x1|0x4|0x8. Example: a new viewmodel whose noVideo is true gives flags 0x4,
        // 0x4 & 0xd is nonzero, noVideo reads true and tvNoVideo becomes VISIBLE. A listener-only
        // change, 0x2, skips this block and every later one.
        if ((dirtyFlags & 0xdL) != 0) {

                if (Viewmodel != null) {
                    // read viewmodel.noVideo
                    ViewmodelNoVideo = Viewmodel.isNoVideo();
                }
                // Runs even when there is no viewmodel, so slot 0 is moved to the current
                // viewmodel's observable, or to null. In that case noVideo stays false and
                // tvNoVideo is GONE.
                updateRegistration(0, ViewmodelNoVideo);

                if (ViewmodelNoVideo != null) {
                    // read viewmodel.noVideo.get()
                    viewmodelNoVideoGet = ViewmodelNoVideo.get();
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(viewmodelNoVideoGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read viewmodel.noVideo.get() ? View.VISIBLE : View.GONE
                noVideoVisibility = ((viewmodelNoVideoGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Click wiring happens only on a full rebind. Dismiss uses a plain listener, while back
        // and action video go through onDeboundClick.
        if ((dirtyFlags & 0x8L) != 0) {
            this.clPreviewVideo.setOnClickListener(mCallbackDismissVideo);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvActionVideo, mCallbackActionVideo);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvBack, mCallbackBack);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvNoVideo.setVisibility(noVideoVisibility);
        }
    }
    /**
     * Reads mListener once and calls the method that matches the source id. With no listener set,
     * the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        boolean listenerNotNull = false;
        com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter Listener = mListener;

        switch(sourceId) {
            case 1: {
                com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter listenerReference = Listener;

                listenerNotNull = (listenerReference) != (null);
                if (listenerNotNull) {
                    Listener.onClickBack();
                }
                break;
            }
            case 2: {
                com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter listenerReference = Listener;

                listenerNotNull = (listenerReference) != (null);
                if (listenerNotNull) {
                    Listener.onClickActionVideo();
                }
                break;
            }
            case 3: {
                com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter listenerReference = Listener;

                listenerNotNull = (listenerReference) != (null);
                if (listenerNotNull) {
                    Listener.onClickDismissVideo();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
