/*
 * Implements the video-to-MP3 fragment binding: it finds the layout's views, attaches three click
 * callbacks and routes each click to the current listener. Construction maps six view slots,
 * clears their tags, creates callbacks with source ids 1 to 3 and calls invalidateAll, whose 0x4
 * bit makes the first executeBindings pass attach them. Setters mark bits in mDirtyFlags under the
 * object lock and request a rebind, and executeBindings takes and clears those bits. Clicks land
 * in _internalCallbackOnClick, which switches on the source id and reads mListener at that moment.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.generated.callback.OnClickListener;

public class FragmentVideoToMp3BindingImpl extends FragmentVideoToMp3Binding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views found by id rather than by tag get a fixed slot in the bindings array: the player
        // view 4, the trim bar 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 4);
        sViewsWithIds.put(R.id.vcbTrim, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallbackPlayPause;
    @Nullable
    public final android.view.View.OnClickListener mCallbackExport;
    @Nullable
    public final android.view.View.OnClickListener mCallbackClose;

    public FragmentVideoToMp3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5; tagged views fill slots 0 to 3 and the id-mapped views fill 4
        // and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentVideoToMp3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked, which is why onFieldChange
        // returns false. Slot order: 1 close, 2 play/pause, 4 player, 3 export label, 5 trim bar,
        // and 0 is the root layout.
        super(bindingComponent, root, 0
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[2]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.telmevel.musiceditor.utils.widget.VideoCutBar) bindings[5]
            );
        this.imvClose.setTag(null);
        this.imvPlayPause.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvExportMp3.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPlayPause = new OnClickListener(this, 2);
        mCallbackExport = new OnClickListener(this, 3);
        mCallbackClose = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by the full-rebind bit
                // alone; this also overwrites the all-ones starting value.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false so
        // the caller can try a different binding.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Listener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Listener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings tests only 0x4, so this bit changes no view; the new listener still
            // takes effect because clicks read mListener when they fire.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3ViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter called during the view updates marks
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.imvClose.setOnClickListener(this.mCallbackClose);
            this.imvPlayPause.setOnClickListener(this.mCallbackPlayPause);
            // The export label gets its callback through the onDeboundClick adapter instead of
            // setOnClickListener.
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.tvExportMp3, this.mCallbackExport);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmevel.musiceditor.ui.more.videomp3.VideoToMp3Listener.DatabindingLisenter Listener = mListener;
        // Case 3 tests this flag while cases 1 and 2 test Listener directly, with the same effect.
        boolean ListenerJavaLangObjectNull = false;
        // Listener != null

        ListenerJavaLangObjectNull = (Listener) != (null);

        // An id outside 1 to 3 matches no case; with a null listener every click is ignored.
        switch(sourceId) {
            case 1: {
                // Listener != null
                if (Listener != null) {
                    Listener.onClickCancelExport();
                }
                break;
            }
            case 2: {
                // Listener != null
                if (Listener != null) {
                    Listener.onClickPlayPauseVideo();
                }
                break;
            }
            case 3: {
                // Listener != null
                if (ListenerJavaLangObjectNull) {
                    Listener.onClickExportMp3();
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): full rebind (click listeners)
    flag mapping end*/
}
