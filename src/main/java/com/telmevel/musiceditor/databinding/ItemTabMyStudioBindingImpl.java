/*
 * Shows a studio tab as a text label whose text, color and selected styling follow the item, and
 * forwards a debounced click on the label to the listener. Setters OR a bit into mDirtyFlags (0x1
 * for the item, 0x2 for the listener) and request a rebind, while invalidateAll sets 0x4.
 * executeBindings swaps the flags for 0 under the object lock and then updates the label. The
 * click callback reads mItem and mListener when the click happens, so only item changes and full
 * rebinds need view work.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;
import com.telmevel.musiceditor.generated.callback.OnClickListener;
import com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt;

public class ItemTabMyStudioBindingImpl extends ItemTabMyStudioBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    static {
        // No view is found by id; mapBindings fills its two slots with the root layout and the
        // label.
        sViewsWithIds = null;
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 4 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;

    public ItemTabMyStudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemTabMyStudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // Requests the first full rebind, which both attaches the click handler and fills the
        // label.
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
        if (BR.item == variableId) {
            setItem((com.telmevel.musiceditor.model.TabStudio) variable);
        } else if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.mystudio.MyStudioListener.DatabindingLisenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.telmevel.musiceditor.model.TabStudio Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.mystudio.MyStudioListener.DatabindingLisenter Listener) {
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
        java.lang.String itemTitle = null;
        int itemSelectedTextColor = 0;
        boolean itemSelectedBoolean = false;
        com.telmevel.musiceditor.model.TabStudio item = mItem;

        // Runs for an item change or a full rebind. With a null item, the title stays null and
        // selected stays false, so the label text is cleared and drawn in white_56. For example, a
        // tab with selected true gets R.color.white, and one with selected false gets
        // R.color.white_56.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                // read item.title
                itemTitle = item.getTitle();
                // read item.selected
                itemSelectedBoolean = item.isSelected();
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemSelectedBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read item.selected ? @color/white : @color/white_56
            itemSelectedTextColor = itemSelectedBoolean ? getColorFromResource(mboundView1, R.color.white) : getColorFromResource(mboundView1, R.color.white_56);
        }
        // The click handler is attached only on a full rebind. A listener change alone (0x2)
        // updates no view, because the callback looks up mListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.onDeboundClick(this.mboundView1, mCallback3);
        }
        // setSelectTabTrim receives the same selected flag that chose the text color, so the
        // styling and the color always agree.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setSelectTabTrim(this.mboundView1, itemSelectedBoolean);
            this.mboundView1.setTextColor(itemSelectedTextColor);
            TextViewBindingAdapter.setText(this.mboundView1, itemTitle);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.telmevel.musiceditor.model.TabStudio item = mItem;
        // sourceId is not checked because mCallback3 is the only callback. A click with no
        // listener set is ignored, and a null item is passed through.
        com.telmevel.musiceditor.ui.mystudio.MyStudioListener.DatabindingLisenter listener = mListener;

        boolean listenerJavaLangObjectNull = false;
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickAdapterTab(item);
        }
    }
}
