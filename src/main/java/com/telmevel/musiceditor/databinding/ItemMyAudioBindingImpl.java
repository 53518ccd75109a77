/*
 * Binds one row of the my-audio list: a FileMusicLocal item supplies the name and duration, the
 * multi-select flag hides the more button, and the whole item sets the play/pause icon state. Four
 * click callbacks feed _internalCallbackOnClick, which reads mItem and mListener at tap time and
 * calls the matching ListMyAudioListener method. Setters flag bits in mDirtyFlags, and
 * executeBindings refreshes the views that those bits cover. A long click and a tap on the more
 * button go through the onLongClick and onDeboundClick binding adapters instead of plain
 * setOnClickListener.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class ItemMyAudioBindingImpl extends ItemMyAudioBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * llName and vDivider carry no binding tag, so this map places them in slots 5 and 6 for the
     * constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llName, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
    }
    /**
     * Source ids: play/pause 3, more 4, long click 1, row click 2; each id selects a case in
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallbackPlayPause;
    @Nullable
    public final android.view.View.OnClickListener mCallbackMoreAudio;
    /**
     * Given to the onLongClick adapter rather than set directly, and handled in case 1.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallbackLongClick;
    @Nullable
    public final android.view.View.OnClickListener mCallbackItemClick;

    public ItemMyAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemMyAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 0 root layout, 4 more button, 1 play/pause, 5 name container, 3 duration, 2
        // name, 6 divider.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[4]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // llName and vDivider are left out because they hold no tag to clear.
        this.clItemAudio.setTag(null);
        this.imvMoreAudio.setTag(null);
        this.imvPlayPause.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackPlayPause = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallbackMoreAudio = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mCallbackLongClick = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallbackItemClick = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        // Comes after the callbacks are built, so the first full pass attaches them; with no item,
        // that pass shows the more button, a duration of 0 and a null name, and it passes null to
        // statePlayMusicAndSelect.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 falls inside both masks that
                // executeBindings tests.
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
        // An unknown BR id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((com.telmevel.musiceditor.model.FileMusicLocal) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telmevel.musiceditor.model.FileMusicLocal Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter Listener) {
        // Bit 0x2 triggers no view update; the listener is only read when a click arrives.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsMultiSelect = false;
        int imvMoreAudioVisibility = 0;
        long itemDuration = 0L;
        com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
        java.lang.String itemName = null;

        // A null item leaves isMultiSelect false, so the more button stays VISIBLE. No observers
        // are registered on the item, so a change to isMultiSelect on the same object shows only
        // after setItem or invalidateAll runs again.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
                // read item.isMultiSelect
                itemIsMultiSelect = item.isMultiSelect();
                // read item.duration
                itemDuration = item.getDuration();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsMultiSelect) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isMultiSelect ? View.GONE : View.VISIBLE
                imvMoreAudioVisibility = ((itemIsMultiSelect) ? (View.GONE) : (View.VISIBLE));
        }
        // Runs only on a full pass; a setItem that sets just 0x1 does not re-attach these
        // listeners.
        if ((dirtyFlags & 0x4L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onLongClick(this.clItemAudio, mCallbackLongClick);
            this.clItemAudio.setOnClickListener(mCallbackItemClick);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvMoreAudio, mCallbackMoreAudio);
            this.imvPlayPause.setOnClickListener(mCallbackPlayPause);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setItem with a multi-select item sets 0x1, and 0x1 & 0x5 is non-zero, so
            // the more button becomes GONE. statePlayMusicAndSelect receives the whole item rather
            // than a single property.
            this.imvMoreAudio.setVisibility(imvMoreAudioVisibility);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.statePlayMusicAndSelect(this.imvPlayPause, item);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.showDuration(this.tvDuration, itemDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // Case order does not matter; each source id selects one case.
        switch(sourceId) {
            case 1: {
                // item
                com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
                // listener
                com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter listener = mListener;
                // listener != null
                boolean listenerNotNull = false;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    // A long click passes only the item, with no view.
                    listener.onLongClickItem(item);
                }
                break;
            }
            case 3: {
                // item
                com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
                // listener
                com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter listener = mListener;
                // item != null
                boolean itemNotNull = false;
                // item.isMultiSelect()
                boolean itemIsMultiSelect = false;
                // listener != null
                boolean listenerNotNull = false;



                // A null item ignores the tap, even when a listener is set. isMultiSelect is read
                // at tap time, so in multi-select mode the tap is handled like a row tap, with the
                // row layout as the view; otherwise it plays or pauses.
                itemNotNull = (item) != (null);
                if (itemNotNull) {


                    itemIsMultiSelect = item.isMultiSelect();

                    if (itemIsMultiSelect) {
                        listenerNotNull = (listener) != (null);
                        if (listenerNotNull) {




                            listener.onClickItemAudio(clItemAudio, item);
                        }
                    }
                    else {
                        listenerNotNull = (listener) != (null);
                        if (listenerNotNull) {




                            listener.onClickPlayPauseMusic(item);
                        }
                    }
                }
                break;
            }
            case 4: {
                // item
                com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
                // listener
                com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter listener = mListener;
                // listener != null
                boolean listenerNotNull = false;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    // Passes the more button view together with the item.
                    listener.onClickMoreAudio(imvMoreAudio, item);
                }
                break;
            }
            case 2: {
                // item
                com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
                // listener
                com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioListener.DatabindingLisenter listener = mListener;
                // listener != null
                boolean listenerNotNull = false;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    // Passes the row layout together with the item, which may be null.
                    listener.onClickItemAudio(clItemAudio, item);
                }
                break;
            }
        }
    }
    // bit 0 (0x1): item, bit 1 (0x2): listener, bit 2 (0x4): rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
