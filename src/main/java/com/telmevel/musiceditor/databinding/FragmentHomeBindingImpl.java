/*
 * Binds the home screen layout: it finds the root, seven clickable views and two id-only text
 * views, gives each clickable view its own click listener, and routes each click to the matching
 * method of the DatabindingLisenter held in mListener. The constructor builds the view array with
 * mapBindings, numbers each OnClickListener, and calls invalidateAll. That sets dirty bit 0x2 and
 * requests a rebind, and executeBindings then sees the bit and attaches the listeners. setListener
 * sets only bit 0x1, which executeBindings never tests. This works because the callback reads
 * mListener at click time, so a new listener takes effect without reattaching anything.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

/**
 * Implementing OnClickListener.Listener lets every numbered click listener built in the
 * constructor call back into _internalCallbackOnClick on this binding.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Maps the two views that have ids but no binding expression to their slots in the array
     * mapBindings fills: vMusic to index 8 and vEditor to index 9. The private constructor reads
     * both slots.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vMusic, 8);
        sViewsWithIds.put(R.id.vEditor, 9);
    }
    /**
     * Bit set of pending work: 0x1 marks a listener change and 0x2 a full invalidation, as the
     * flag map at the end of the class records. It starts at -1, with every bit set, so the
     * binding counts as pending until the first executeBindings clears it.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;
    /**
     * These listeners are created once in the constructor, and each carries the number that
     * _internalCallbackOnClick switches on. They are not replaced when mListener changes.
     */
    @Nullable
    public final android.view.View.OnClickListener mRecorderClickListener;
    @Nullable
    public final android.view.View.OnClickListener mMergeClickListener;
    @Nullable
    public final android.view.View.OnClickListener mConverterClickListener;
    @Nullable
    public final android.view.View.OnClickListener mGoldClickListener;
    @Nullable
    public final android.view.View.OnClickListener mCutterClickListener;
    @Nullable
    public final android.view.View.OnClickListener mMyStudioClickListener;
    @Nullable
    public final android.view.View.OnClickListener mMoreClickListener;
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a bit set by another thread after
        // this point stays in mDirtyFlags for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the invalidation bit reattaches the seven click listeners. Example: after
        // setListener alone, dirtyFlags is 0x1, 0x1 & 0x2 is 0, and nothing is reattached; after
        // invalidateAll it is 0x2 and all seven go through onDeboundClick.
        if ((dirtyFlags & 0x2L) != 0) {
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvConverter, mConverterClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvCutter, mCutterClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvMerge, mMergeClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvMore, mMoreClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvMyStudio, mMyStudioClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvRecorder, mRecorderClickListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.rippleGold, mGoldClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener.onClickRecorder
        com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener.onClickMore
        com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter listener_1 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_1 = false;
        // listener.onClickMyStudio
        com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter listener_2 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_2 = false;
        // listener.onClickCutter
        com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter listener_3 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_3 = false;
        // listener.onClickMerger
        com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter listener_4 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_4 = false;
        // listener.onClickConvert
        com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter listener_5 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_5 = false;
        // listener.onClickGold
        com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter listener_6 = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull_6 = false;


        // Each sourceId is the number given to one OnClickListener in the constructor: 1 gold, 2
        // cutter, 3 merge, 4 converter, 5 recorder, 6 my studio, 7 more. Any other id matches no
        // case and does nothing. Example: a tap on imvRecorder, whose listener carries 5, lands in
        // case 5 and calls onClickRecorder. All the listener_N locals are the same snapshot of
        // mListener, taken once at entry.
        switch(sourceId) {
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                // A null mListener turns the click into a no-op rather than a
                // NullPointerException; the same check guards every case below.
                if (listenerJavaLangObjectNull) {




                    listener.onClickRecorder();
                }
                break;
            }
            case 7: {
                // listener != null
                listenerJavaLangObjectNull_1 = (listener_1) != (null);
                if (listenerJavaLangObjectNull_1) {




                    listener_1.onClickMore();
                }
                break;
            }
            case 6: {
                // listener != null
                listenerJavaLangObjectNull_2 = (listener_2) != (null);
                if (listenerJavaLangObjectNull_2) {




                    listener_2.onClickMyStudio();
                }
                break;
            }
            case 2: {
                // listener != null
                listenerJavaLangObjectNull_3 = (listener_3) != (null);
                if (listenerJavaLangObjectNull_3) {




                    listener_3.onClickCutter();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull_4 = (listener_4) != (null);
                if (listenerJavaLangObjectNull_4) {




                    listener_4.onClickMerger();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull_5 = (listener_5) != (null);
                if (listenerJavaLangObjectNull_5) {




                    listener_5.onClickConvert();
                }
                break;
            }
            case 1: {
                // listener != null
                listenerJavaLangObjectNull_6 = (listener_6) != (null);
                if (listenerJavaLangObjectNull_6) {




                    listener_6.onClickGold();
                }
                break;
            }
        }
    }

    /**
     * mapBindings walks the root into a 10-slot array, indices 0 to 9, using sViewsWithIds for the
     * id-only views. The private constructor then casts each slot to its view type.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which is why onFieldChange has nothing to
        // handle. Slots 4, 2, 3, 7, 6 and 5 are the six LeafCardView items, 1 is the gold ripple
        // view, and 9 and 8 are the two TextViews, passed in the order the superclass constructor
        // takes them.
        super(bindingComponent, root, 0
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[4]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[2]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[3]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[7]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[6]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[5]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // Tags on the bound views are cleared once they are in the array; setRootTag then tags the
        // root with this binding so the binding can be found from the view.
        this.imvConverter.setTag(null);
        this.imvCutter.setTag(null);
        this.imvMerge.setTag(null);
        this.imvMore.setTag(null);
        this.imvMyStudio.setTag(null);
        this.imvRecorder.setTag(null);
        // Slot 0 holds the root ConstraintLayout, which this subclass keeps itself instead of
        // passing to the superclass.
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.rippleGold.setTag(null);
        setRootTag(root);
        // listeners
        mRecorderClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        // The listeners are built before invalidateAll so that they already exist when
        // executeBindings passes them to onDeboundClick.
        mMergeClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mConverterClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mGoldClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCutterClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        mMyStudioClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 6);
        mMoreClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 7);
        // Marks everything dirty so that the first executeBindings attaches all the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; executeBindings
                // ignores that bit anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, including 0x1 from setListener, even though that bit alone
        // changes no view.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.home.HomeListener.DatabindingLisenter Listener) {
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
