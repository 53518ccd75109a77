/*
 * Binds one audio row in the merge list: a FileMusicLocal item drives the name, the duration, the
 * play/pause icon and both text colours, and two click callbacks pass taps on the play/pause and
 * more buttons to a MergeListListener adapter. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and refreshes only the views that the taken bits cover. Clicks read mItem and
 * mListener at tap time, so they act on the latest values set rather than on what the last pass
 * showed.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class ItemAudioMergeBindingImpl extends ItemAudioMergeBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * The divider carries no binding tag, so this map tells mapBindings to put it in slot 5, where
     * the constructor expects it; slots 0 to 4 hold the tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vDivider, 5);
    }
    /**
     * Built with source id 2, so a tap on the more button reaches case 2 of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallbackMoreMerge;
    /**
     * Built with source id 1, so a tap on the play/pause button reaches case 1 of
     * _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallbackPlayPause;

    public ItemAudioMergeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 to 5; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemAudioMergeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange has nothing to
        // do. Slots map as 0 root layout, 4 more button, 1 play/pause, 3 duration, 2 name, 5
        // divider.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[4]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The tags were only used to locate these views and are cleared once they are mapped;
        // setRootTag links the root view to this binding.
        this.clItemAudio.setTag(null);
        this.imvMoreMerge.setTag(null);
        this.imvPlayPause.setTag(null);
        this.tvDuration.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackMoreMerge = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        mCallbackPlayPause = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        // Comes last so that the full pass it requests finds the views mapped and both callbacks
        // built; with no item yet, that pass shows a null name, a duration of 0 and the
        // non-playing colours.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone reaches every block: both view
                // masks, 0x5 and 0x4, contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 from setListener, even though that bit
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The BR id picks the setter, and an unknown id returns false, so a caller can tell that
        // the variable does not belong to this layout; a value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.item == variableId) {
            setItem((com.telmevel.musiceditor.model.FileMusicLocal) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.merge.MergeListListener.DatabindingListenerAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telmevel.musiceditor.model.FileMusicLocal Item) {
        // The field is written before the flag is set, so a pass triggered by this flag reads the
        // new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.merge.MergeListListener.DatabindingListenerAdapter Listener) {
        // Bit 0x2 is not in any mask that executeBindings tests, so a listener change alone
        // updates no view; the new listener is used at the next click.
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
        // Taking and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsPlaying = false;
        long itemDuration = 0L;
        com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
        int tvNameTextColor = 0;
        int tvDurationTextColor = 0;
        java.lang.String itemName = null;

        // Runs on an item change (0x1) or on a full pass (0x4). A null item leaves isPlaying
        // false, the name null and the duration 0.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.isPlaying
                itemIsPlaying = item.isPlaying();
                // read item.name
                itemName = item.getName();
                // read item.duration
                itemDuration = item.getDuration();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsPlaying) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read item.isPlaying ? @color/colorAccent : @color/color_black_text
                tvNameTextColor = ((itemIsPlaying) ? (getColorFromResource(tvName, R.color.colorAccent)) : (getColorFromResource(tvName, R.color.color_black_text)));
                // read item.isPlaying ? @color/colorAccent : @color/color_black_text_54
                tvDurationTextColor = ((itemIsPlaying) ? (getColorFromResource(tvDuration, R.color.colorAccent)) : (getColorFromResource(tvDuration, R.color.color_black_text_54)));
        }
        // Attaches listeners only on a full pass; after setItem the flags are 0x1, and 0x1 & 0x4
        // is 0, so this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imvMoreMerge.setOnClickListener(mCallbackMoreMerge);
            this.imvPlayPause.setOnClickListener(mCallbackPlayPause);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: setItem with a playing item gives 0x1 & 0x5 = 0x1, so this block sets the
            // icon state, the duration and the name, and colours both texts colorAccent; a
            // non-playing item gets color_black_text and color_black_text_54.
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.statePlayMusicMerge(this.imvPlayPause, itemIsPlaying);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.showDuration(this.tvDuration, itemDuration);
            this.tvDuration.setTextColor(tvDurationTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, itemName);
            this.tvName.setTextColor(tvNameTextColor);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id each callback received in the constructor: 1 for play/pause, 2 for
        // more.
        switch(sourceId) {
            case 1: {
                // item
                com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
                // listener
                com.telmevel.musiceditor.ui.merge.MergeListListener.DatabindingListenerAdapter listener = mListener;
                // listener != null
                boolean listenerNotNull = false;



                // With no listener set, the tap is dropped; the item is passed as it is, even if
                // null.
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    listener.onClickPlayPauseMusic(item);
                }
                break;
            }
            case 2: {
                // item
                com.telmevel.musiceditor.model.FileMusicLocal item = mItem;
                // listener
                com.telmevel.musiceditor.ui.merge.MergeListListener.DatabindingListenerAdapter listener = mListener;
                // listener != null
                boolean listenerNotNull = false;



                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {




                    // Passes the more button view together with the item.
                    listener.onClickMoreMerge(imvMoreMerge, item);
                }
                break;
            }
        }
    }
    // bit 0 (0x1): item, bit 1 (0x2): listener, bit 2 (0x4): rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
