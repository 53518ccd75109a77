/*
 * Binds one output-format row: an OutPutConvert item sets the type text, the checked or unchecked
 * icon, the enabled state of three views and the row's alpha. One click callback on the root
 * layout sends taps to ConvertListener.onClickItemOutput, reading mItem and mListener at tap time.
 * Setters set bits in mDirtyFlags, and executeBindings takes and clears those bits under the lock,
 * then updates the views for item changes and attaches the callback only on a full pass.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class ItemOutputConverterBindingImpl extends ItemOutputConverterBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * The root layout; it receives the alpha, an enabled state and the row click listener.
     */
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @Nullable
    public final android.view.View.OnClickListener mCallbackItemClick;

    public ItemOutputConverterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, all three views are found by their tags and fill slots 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemOutputConverterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imvChecked.setTag(null);
        // Assigned after super because the base constructor takes only the icon and the text.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackItemClick = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        // The first full pass with no item shows the row at alpha 0.5 with ic_check_off, and
        // attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both tested masks, so assigning it is enough for a full pass.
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
        if (BR.item == variableId) {
            setItem((com.telmevel.musiceditor.model.OutPutConvert) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.convert.ConvertListener.DatabindingLisenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telmevel.musiceditor.model.OutPutConvert Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.convert.ConvertListener.DatabindingLisenter Listener) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float llRootAlpha = 0;
        com.telmevel.musiceditor.model.OutPutConvert item = mItem;
        boolean itemIsCheck = false;
        boolean itemIsEnable = false;
        java.lang.String itemType = null;

        // A null item leaves isEnable and isCheck false and the type null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.type
                itemType = item.getType();
                // read item.isEnable
                itemIsEnable = item.isEnable();
                // read item.isCheck
                itemIsCheck = item.isCheck();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsEnable) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.isEnable ? 1.0f : 0.5f
                llRootAlpha = ((itemIsEnable) ? (1.0f) : (0.5f));
        }
        // Example: an enabled, checked item gives alpha 1.0 and ic_check_on; a disabled, unchecked
        // item gives alpha 0.5, ic_check_off and setEnableView false on the icon, the row and the
        // text.
        if ((dirtyFlags & 0x5L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setEnableView(this.imvChecked, itemIsEnable);
            // AppCompatResources also loads vector drawables on older platform versions; the
            // drawable is looked up again on every item pass.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvChecked, androidx.appcompat.content.res.AppCompatResources.getDrawable(imvChecked.getContext(), itemIsCheck ? R.drawable.ic_check_on : R.drawable.ic_check_off));
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setEnableView(this.llRoot, itemIsEnable);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setEnableView(this.tvType, itemIsEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, itemType);
            // View.setAlpha exists from API 11, so the call is guarded by the SDK level the code
            // was built for.
            if(getBuildSdkInt() >= 11) {

                    this.llRoot.setAlpha(llRootAlpha);
            }
        }
        // Listener attachment is independent of the view block above, so the two blocks can run in
        // either order.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llRoot.setOnClickListener(mCallbackItemClick);
        }
    }

    /**
     * sourceId is not checked because only one callback, id 1, exists. The item goes to the
     * listener even if null, and the tap is dropped when no listener is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // item
        com.telmevel.musiceditor.model.OutPutConvert item = mItem;
        // listener
        com.telmevel.musiceditor.ui.convert.ConvertListener.DatabindingLisenter listener = mListener;
        // listener != null
        boolean listenerNotNull = false;



        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {




            listener.onClickItemOutput(item);
        }
    }
    // bit 0 (0x1): item, bit 1 (0x2): listener, bit 2 (0x4): rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
