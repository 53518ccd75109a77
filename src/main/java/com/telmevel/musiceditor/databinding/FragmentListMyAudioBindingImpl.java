/*
 * Concrete binding for the my-audio list screen. mapBindings fills ten view slots, and three of
 * those views (create-now, share and delete rows) get click listeners numbered 1 to 3; each click
 * calls the matching method on mListener. Dirty bit 0x4 marks a full invalidation and is the only
 * bit executeBindings acts on, attaching the three listeners through onDeboundClick. setListener
 * sets bit 0x1 and requests a rebind, while setViewmodel only stores its value. Because clicks
 * read mListener when they happen, replacing the listener needs no reattachment.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentListMyAudioBindingImpl extends FragmentListMyAudioBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * The six id-only views go to slots 4 to 9: vPullToRefresh 4, rcvAudio 5, llNoAlbum 6,
     * tvNoResult 7, cvShareDelete 8, tvDelete 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPullToRefresh, 4);
        sViewsWithIds.put(R.id.rcvAudio, 5);
        sViewsWithIds.put(R.id.llNoAlbum, 6);
        sViewsWithIds.put(R.id.tvNoResult, 7);
        sViewsWithIds.put(R.id.cvShareDelete, 8);
        sViewsWithIds.put(R.id.tvDelete, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * llDelete is held only by this subclass. It is read from slot 3 and is the third clickable
     * view.
     */
    @NonNull
    public final android.widget.LinearLayout llDelete;
    /**
     * Each listener is created once in the constructor with the number the callback switches on:
     * delete 3, create now 1, share 2.
     */
    @Nullable
    public final android.view.View.OnClickListener mDeleteClickListener;
    @Nullable
    public final android.view.View.OnClickListener mCreateNowClickListener;
    @Nullable
    public final android.view.View.OnClickListener mShareClickListener;
    /**
     * -1 keeps hasPendingBindings true until the first bind. Bit 0x1 is the listener and 0x4 the
     * full invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps any bit set during the bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x4 and all three listeners are attached;
        // after only setListener it is 0x1, 0x1 & 0x4 is 0, and the block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.llCreateNow, mCreateNowClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.llShare, mShareClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.llDelete, mDeleteClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onClickDeleteListAudio
        com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onClickCreateNow
        com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter listener_1 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_1 = false;
        // listener.onClickShareListAudio
        com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter listener_2 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_2 = false;


        // sourceId 1 is create now, 2 share and 3 delete, matching the constructor's numbers;
        // other ids do nothing. Each case null-checks its own copy of mListener, taken at entry,
        // so a click with no listener set is ignored.
        switch(sourceId) {
            case 1: {
                // listener != null
                listenerJavaLangObjectNull_1 = (listener_1) != (null);
                if (listenerJavaLangObjectNull_1) {
                    listener_1.onClickCreateNow();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull_2 = (listener_2) != (null);
                if (listenerJavaLangObjectNull_2) {
                    listener_2.onClickShareListAudio();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickDeleteListAudio();
                }
                break;
            }
        }
    }

    public FragmentListMyAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: four clickable or root views plus the six id-only views from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentListMyAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 1, 6, 2, 5, 9, 7 and 4 fill the superclass fields in its parameter order; slots
        // 0 and 3 stay here as clRoot and llDelete. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[4]
            );
        this.llCreateNow.setTag(null);
        this.llShare.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.llDelete = (android.widget.LinearLayout) bindings[3];
        this.llDelete.setTag(null);
        setRootTag(root);
        // listeners
        mDeleteClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCreateNowClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mShareClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, dropping any pending 0x1, which executeBindings ignores anyway.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
