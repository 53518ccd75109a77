/*
 * Binds the merge-list screen. It wires three click targets to a listener, and it drives the
 * play/pause view and a popup view's visibility from two ObservableBoolean values on
 * MainViewModel. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the instance lock, then
 * refreshes only the views whose bits are set. Clicks arrive through callback OnClickListener
 * objects that carry source ids 1 to 3, and _internalCallbackOnClick routes them to whatever
 * listener is stored at that moment.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentMergeListBindingImpl extends FragmentMergeListBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * These views are located by id rather than by tag, each keyed to its slot in the bindings
     * array: title 5, divider 6, list 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.vDivider, 6);
        sViewsWithIds.put(R.id.rcvMerges, 7);
    }
    /**
     * The bits are 0x1 for a showPopup change, 0x2 for a playing change, 0x4 for a new listener,
     * 0x8 for a new view model and 0x10 for full invalidation. The constructor's invalidateAll
     * replaces the starting value of -1.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.view.View mboundView4;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public FragmentMergeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The eight slots hold the tagged views 0 to 4 plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentMergeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slot 0 for showPopup and slot 1 for playing, which matches the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.imvClose.setTag(null);
        this.imvPlayPause.setTag(null);
        this.llActionMerge.setTag(null);
        // Slot 4 is the popup view. It has no public field, and only setVisibleAnimate drives it.
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.rootViewMerge.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here drops any other pending bits, but 0x10 alone passes every mask in
                // executeBindings, so a full pass still refreshes everything.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false and sets nothing.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.merge.MergeListListener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.telmevel.musiceditor.ui.merge.MergeListListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No mask in executeBindings tests 0x4, so no view is redrawn. A new listener still
            // takes effect because each click reads mListener afresh.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.main.MainViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 passes both 0x19 and 0x1a, so the next pass re-reads and re-registers both
            // observables of the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowPopup(fieldId);
            case 1 :
                return onChangeViewmodelPlaying(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelShowPopup(int fieldId) {
        // Only a BR._all notification sets the popup bit. Any other property id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelPlaying(int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are copied and cleared under the lock, a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelShowPopup = false;
        boolean viewmodelPlaying = false;
        com.telmevel.musiceditor.ui.main.MainViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelPlaying1 = null;
        androidx.databinding.ObservableBoolean viewmodelShowPopup1 = null;

        // 0x1b is 0x10|0x8|0x2|0x1, so the reads run on full invalidation, on a view-model change
        // or on either observable change. They are skipped when only the listener bit is set.
        if ((dirtyFlags & 0x1bL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.showPopup
                            viewmodelShowPopup1 = viewmodel.isShowPopup();
                        }
                        // Registering slot 0 makes later showPopup changes come back through
                        // onFieldChange as localFieldId 0.
                        updateRegistration(0, viewmodelShowPopup1);

                        // read viewmodel.showPopup.get()
                        viewmodelShowPopup = viewmodelShowPopup1 != null ? viewmodelShowPopup1.get() : false;
                }
                // For example, flags of 0x2 alone (playing changed) pass 0x1a but not 0x19, so
                // only the play state is re-read and applied.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.playing
                            viewmodelPlaying1 = viewmodel.isPlaying();
                        }
                        updateRegistration(1, viewmodelPlaying1);

                        // read viewmodel.playing.get()
                        viewmodelPlaying = viewmodelPlaying1 != null ? viewmodelPlaying1.get() : false;
                }
        }
        // Click listeners are attached only on full invalidation. Close and merge go through
        // onDeboundClick, while play/pause uses a plain setOnClickListener.
        if ((dirtyFlags & 0x10L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvClose, this.mCallback1);
            this.imvPlayPause.setOnClickListener(mCallback2);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.llActionMerge, this.mCallback3);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.statePlayMusicTotal(this.imvPlayPause, viewmodelPlaying);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setVisibleAnimate(this.mboundView4, viewmodelShowPopup);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean listenerOnClickMergeJavaLangObjectNull = false;
        // listener
        com.telmevel.musiceditor.ui.merge.MergeListListener.DatabindingLisenter listener = mListener;
        boolean listenerOnClickPlayListJavaLangObjectNull = false;
        boolean listenerOnClickCloseJavaLangObjectNull = false;



        // The listener snapshot is null-checked in each case, so a click before setListener does
        // nothing, and so does an unknown source id.
        switch(sourceId) {
            case 3: {
                listenerOnClickMergeJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickMergeJavaLangObjectNull) {


                    listener.onClickMerge();
                }
                break;
            }
            case 1: {
                listenerOnClickCloseJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickCloseJavaLangObjectNull) {


                    listener.onClickClose();
                }
                break;
            }
            case 2: {
                listenerOnClickPlayListJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickPlayListJavaLangObjectNull) {


                    listener.onClickPlayList();
                }
                break;
            }
        }
        return;
    }
}
