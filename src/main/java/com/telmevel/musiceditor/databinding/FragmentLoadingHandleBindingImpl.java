/*
 * Concrete binding for the loading screen. Its single click listener, on tvStop, is numbered 1,
 * and each click calls onClickStop on mListener when one is set. The constructor builds a
 * seven-slot view array, stores the views, creates the listener and calls invalidateAll. That sets
 * dirty bit 0x2, the only bit executeBindings acts on, and the bind then attaches the listener
 * directly with setOnClickListener. setListener sets bit 0x1 and requests a rebind, but the click
 * path reads mListener itself, so nothing has to be reattached.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentLoadingHandleBindingImpl extends FragmentLoadingHandleBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Five id-only views go to slots 2 to 6: cvLoading 2, imvLoading 3, tvProgress 4, grProgress
     * 5, tvTypeHandle 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvLoading, 2);
        sViewsWithIds.put(R.id.imvLoading, 3);
        sViewsWithIds.put(R.id.tvProgress, 4);
        sViewsWithIds.put(R.id.grProgress, 5);
        sViewsWithIds.put(R.id.tvTypeHandle, 6);
    }
    @Nullable
    public final android.view.View.OnClickListener mStopClickListener;
    /**
     * -1 keeps the binding pending until the first bind. Bit 0x1 is the listener and 0x2 the full
     * invalidation.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a bit set mid-bind for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x2 and the listener is attached; after
        // setListener alone it is 0x1, 0x1 & 0x2 is 0, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvStop.setOnClickListener(mStopClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // No switch on sourceId here: with one listener, any id reaches onClickStop. The local
        // copy means the null check and the call use the same reference.
        com.telmevel.musiceditor.ui.loading.LoadingHandleListener.DatabindingLisenter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;


        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {




            listener.onClickStop();
        }
    }

    public FragmentLoadingHandleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, 0 to 6: the root, tvStop and the five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentLoadingHandleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes clLoading and slot 1 becomes tvStop; the 0 means no observed
        // fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.telmevel.musiceditor.utils.ripple.METextViewRipple) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.clLoading.setTag(null);
        this.tvStop.setTag(null);
        setRootTag(root);
        // listeners
        mStopClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        // Runs after the stop listener is created, so the first executeBindings attaches a real
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, dropping any pending 0x1, which executeBindings ignores.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x1 alone.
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
        // Any id other than BR.listener returns false; an object of the wrong type fails the cast
        // with ClassCastException.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.loading.LoadingHandleListener.DatabindingLisenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.loading.LoadingHandleListener.DatabindingLisenter Listener) {
        // Null is allowed and makes stop clicks no-ops.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
