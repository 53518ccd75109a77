/*
 * Binds a video entry to its card: the thumbnail and a duration label come from the item, and a
 * debounced click and a long click on the ripple image go to the listener. Setters record what
 * changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the object lock and updates only the views the bits call for. The click
 * handlers read mItem and mListener at the moment of the click, so a new listener takes effect
 * without any rebind.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.generated.callback.OnClickListener;
import com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt;

public class ItemSelectVideoBindingImpl extends ItemSelectVideoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.TextView mboundView2;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vGradient is looked up by its id, into slot 4 of the five-slot array that
        // mapBindings fills. Slots 0 to 3 hold the card root, thumbnail, duration text and ripple
        // image.
        sViewsWithIds.put(R.id.vGradient, 4);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks the item changed, 0x2 the listener and 0x4 a full rebind. The initial -1 is
     * replaced by 4 in the constructor through invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ItemSelectVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemSelectVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.telmevel.musiceditor.utils.widget.SquareImageView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.view.View) bindings[4]
        );
        this.imvClickRipple.setTag(null);
        this.imvThumbnail.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids passed here come back as sourceId in _internalCallbackOnClick: 1 means edit and
        // 2 means preview.
        mCallback2 = new OnClickListener(this, 2);
        // Sets only the full-rebind bit, so the first executeBindings attaches both click handlers
        // and loads the thumbnail and duration.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.item == variableId) {
            // A value of the wrong type for a matching id throws ClassCastException at this cast.
            setItem((com.telmevel.musiceditor.model.FileVideoLocal) variable);
        } else if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telmevel.musiceditor.model.FileVideoLocal Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.telmevel.musiceditor.model.FileVideoLocal item = mItem;
        long duration = 0;
        java.lang.String path = null;
        // Mask 0x5 is true after an item change or a full rebind, and a null item yields a null
        // path and a duration of 0. A listener-only change (0x2) matches neither this check nor
        // the 0x4 one, so it updates no view.
        if ((dirtyFlags & 0x5L) != 0) {
            // read item.path
            path = ((item) != null) ? item.getPath() : null;

            // read item.duration
            duration = ((item) != null) ? item.getDuration() : 0;
        }
        // Handlers are attached only on a full rebind, because they look up mListener themselves
        // whenever they fire.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.onDeboundClick(this.imvClickRipple, mCallback1);
            BindingAdaptersKt.onLongClick(this.imvClickRipple, mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.loadItemVideo(this.imvThumbnail, path);
            BindingAdaptersKt.showDuration(this.mboundView2, duration);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Source 1 is the debounced click set up with mCallback1, and source 2 is the long click
        // set up with mCallback2. With no listener the event is dropped, and a null item is passed
        // on as is.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                com.telmevel.musiceditor.model.FileVideoLocal item = mItem;
                com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter listener = mListener;

                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickItemEdit(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.telmevel.musiceditor.model.FileVideoLocal item = mItem;
                com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoListener.DatabindingLisenter listener = mListener;

                boolean listenerJavaLangObjectNull = false;
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickItemPreview(item);
                }
                break;
            }
        }
    }
}
