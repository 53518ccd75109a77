/*
 * Binds the "more" screen by attaching click handlers to five views and forwarding each click to a
 * MoreFragmentListener. It observes no values, so the only pending work is full invalidation
 * (0x4), which executeBindings clears under the lock and uses to attach the handlers once. Each
 * click arrives through a callback OnClickListener that carries a source id, and
 * _internalCallbackOnClick turns that id into one listener method. The listener is read at click
 * time, so replacing it needs no rebind.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * vPagerMyStudio is located by id and stored in slot 6. Slots 0 to 5 come from tagged views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPagerMyStudio, 6);
    }
    /**
     * 0x1 marks a new listener and 0x4 marks full invalidation. The constructor's invalidateAll
     * replaces the starting value of -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots cover indices 0 to 6 of the bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order rather than the array index:
        // imvConverter is slot 4, imvCutter 2, imvMerge 3 and imvRecorder 5.
        super(bindingComponent, root, 0
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[4]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[2]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[3]
            , (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.imvBack.setTag(null);
        this.imvConverter.setTag(null);
        this.imvCutter.setTag(null);
        this.imvMerge.setTag(null);
        this.imvRecorder.setTag(null);
        // Slot 0 is the layout root, which is kept separately from the id-mapped vPagerMyStudio.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        mCallback2 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests, so this one assignment is enough to
                // attach every click handler.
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
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.more.MoreFragmentListener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.more.MoreFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telmevel.musiceditor.ui.more.MoreFragmentListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // executeBindings never tests 0x1, so this rebind redraws nothing. Clicks pick up the
            // new listener because they read mListener directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.more.MoreFragmentViewModel Viewmodel) {
        // Only stores the reference, because executeBindings reads nothing from the view model.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a concurrent invalidateAll schedule a fresh
            // pass instead of being swallowed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view gets its callback through onDeboundClick. For example, a click on imvCutter
        // reaches source id 2 and therefore onClickChangeSpeed.
        if ((dirtyFlags & 0x4L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvBack, this.mCallback1);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvConverter, this.mCallback4);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvCutter, this.mCallback2);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvMerge, this.mCallback3);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvRecorder, this.mCallback5);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerOnClickVideoToMp3JavaLangObjectNull = false;
        // listener
        com.telmevel.musiceditor.ui.more.MoreFragmentListener.DatabindingLisenter listener = mListener;
        boolean listenerOnClickAdvanceJavaLangObjectNull = false;
        boolean listenerOnClickChangeSpeedJavaLangObjectNull = false;
        boolean listenerOnClickReverseJavaLangObjectNull = false;
        boolean listenerOnClickBackJavaLangObjectNull = false;



        // Each case null-checks the listener snapshot, so clicks before setListener are ignored,
        // and an id outside 1 to 5 does nothing.
        switch(sourceId) {
            case 4: {
                listenerOnClickVideoToMp3JavaLangObjectNull = (listener) != (null);
                if (listenerOnClickVideoToMp3JavaLangObjectNull) {


                    listener.onClickVideoToMp3();
                }
                break;
            }
            case 5: {
                listenerOnClickAdvanceJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickAdvanceJavaLangObjectNull) {


                    listener.onClickAdvance();
                }
                break;
            }
            case 2: {
                listenerOnClickChangeSpeedJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickChangeSpeedJavaLangObjectNull) {


                    listener.onClickChangeSpeed();
                }
                break;
            }
            case 3: {
                listenerOnClickReverseJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickReverseJavaLangObjectNull) {


                    listener.onClickReverse();
                }
                break;
            }
            case 1: {
                listenerOnClickBackJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickBackJavaLangObjectNull) {


                    listener.onClickBack();
                }
                break;
            }
        }
        return;
    }
}
