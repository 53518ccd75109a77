/*
 * Implements the audio row binding: it copies the item's name, duration, playing state and
 * selection count into the row's views. It also forwards row and play/pause clicks, together with
 * the current item, to the listener. Setters OR a bit into mDirtyFlags under the lock and request
 * a rebind; executeBindings snapshots the bits, reads the item once when the item or full-rebind
 * bit is set, and then writes the views. Click callbacks 1 and 2 are attached only on a full
 * rebind, which the constructor triggers through invalidateAll.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.generated.callback.OnClickListener;

public class ItemAudioBindingImpl extends ItemAudioBinding implements OnClickListener.Listener {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the divider is found by id, landing in slot 5; the other five views come from tags
        // in slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 5);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallbackPlayPause;
    @Nullable
    public final android.view.View.OnClickListener mCallbackItem;

    public ItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 0 row container, 1 play/pause, 3 duration, 2 name, 5 divider, 4 selection
        // label.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.clItemAudio.setTag(null);
        this.imvPlayPause.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        this.vTotalSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPlayPause = new OnClickListener(this, 2);
        mCallbackItem = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4; since the view-update test uses mask 0x5, a full
                // rebind also rereads the item.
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
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.select_audio.SelectFileListener.DatabindingLisenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.telmevel.musiceditor.model.FileMusicLocal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telmevel.musiceditor.ui.select_audio.SelectFileListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No test in executeBindings checks 0x2; the new listener is used because clicks read
            // mListener when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setItem(@Nullable com.telmevel.musiceditor.model.FileMusicLocal Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings pass reread the item and rewrite all five
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTotalSelectedString = null;
        int itemTotalSelect = 0;
        boolean itemIsPlaying = false;
        java.lang.String itemName = null;
        int itemTotalSelectViewVISIBLEViewINVISIBLE = 0;
        long itemDuration = 0;
        com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
        boolean itemTotalSelectJavaLangIntegerZero = false;

        // 0x5 is item (0x1) or full rebind (0x4); either one rereads every item field.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null item every value keeps its default: null strings, duration 0, not
                // playing, count 0.
                if (item != null) {
                    // read item.totalSelectedString
                    itemTotalSelectedString = item.getTotalSelectedString();
                    // read item.totalSelect
                    itemTotalSelect = item.getTotalSelect();
                    // read item.isPlaying
                    itemIsPlaying = item.isPlaying();
                    // read item.name
                    itemName = item.getName();
                    // read item.duration
                    itemDuration = item.getDuration();
                }
            // read (item.totalSelect) > (0)
            itemTotalSelectJavaLangIntegerZero = (itemTotalSelect) > (0);
            // These bits go only into the local copy, recording which side of totalSelect > 0 was
            // taken; they never reach mDirtyFlags.
            if((dirtyFlags & 0x5L) != 0) {
                // Example: totalSelect 3 gives true and VISIBLE; 0, a negative count or a null
                // item gives false and INVISIBLE.
                if(itemTotalSelectJavaLangIntegerZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        // read (item.totalSelect) > (0) ? View.VISIBLE : View.INVISIBLE
        itemTotalSelectViewVISIBLEViewINVISIBLE = ((itemTotalSelectJavaLangIntegerZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Runs only on a full rebind, so the click callbacks are attached once per invalidateAll,
        // not on every item change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clItemAudio.setOnClickListener(this.mCallbackItem);
            this.imvPlayPause.setOnClickListener(this.mCallbackPlayPause);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.statePlayMusic(this.imvPlayPause, itemIsPlaying);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.showDuration(this.tvDuration, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vTotalSelect, itemTotalSelectedString);
            // INVISIBLE rather than GONE, so the label keeps its space in the layout while hidden.
            this.vTotalSelect.setVisibility(itemTotalSelectViewVISIBLEViewINVISIBLE);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmevel.musiceditor.ui.select_audio.SelectFileListener.DatabindingLisenter Listener = mListener;
        // The item is read at click time, so the callback receives the row's current item, which
        // may be null.
        com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
        // Listener != null
        boolean ListenerJavaLangObjectNull = false;
        // Listener != null
        boolean ListenerJavaLangObjectNull1 = false;

        switch(sourceId) {
            case 1: {

                ListenerJavaLangObjectNull1 = (Listener != null);
                if (ListenerJavaLangObjectNull1) {
                    // Passes the row container as well as the item.
                    Listener.onClickItemAudio(this.clItemAudio, item);
                }
                break;
            }
            case 2: {

                ListenerJavaLangObjectNull = (Listener != null);
                if (ListenerJavaLangObjectNull) {
                    Listener.onClickPlayPauseMusic(item);
                }
                break;
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): listener
        flag 2 (0x4L): full rebind (click listeners)
        flag 3 (0x8L): (item.totalSelect) > (0) is false
        flag 4 (0x10L): (item.totalSelect) > (0) is true
    flag mapping end*/
}
