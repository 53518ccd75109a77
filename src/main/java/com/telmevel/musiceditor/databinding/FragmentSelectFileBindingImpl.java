/*
 * Keeps the fragment_select_file views in step with a SelectFileViewModel and routes their clicks
 * to a listener. Observable changes, the variable setters and invalidateAll each OR a bit into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, re-reads
 * only the affected observables, re-registers on them and updates the matching views. Five
 * callback objects with ids 1 to 5 funnel clicks into _internalCallbackOnClick, which reads
 * mListener and mViewmodel at click time. Low bits name the change: 0x1 totalSelect, 0x2 noAlbum,
 * 0x4 selectMulti, 0x8 search, 0x10 listener, 0x20 viewmodel, 0x40 everything. Higher bits exist
 * only in the local copy during a pass.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

public class FragmentSelectFileBindingImpl extends FragmentSelectFileBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Maps views that have ids but no binding expressions to the last three slots, 12 to 14, of
     * the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vPullToRefresh, 12);
        sViewsWithIds.put(R.id.tvNoResult, 13);
        sViewsWithIds.put(R.id.vMusic, 14);
    }
    /**
     * Starts at -1L, all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll replaces it with 0x40.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout lcvRoot;
    @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvSearch;
    @NonNull
    public final com.telmevel.musiceditor.utils.widget.LeafCardView lcvMultiSelect;
    @Nullable
    public final android.view.View.OnClickListener searchClickListener;
    @Nullable
    public final android.view.View.OnClickListener cancelSearchListener;
    @Nullable
    public final android.view.View.OnClickListener listSelectedListener;
    @Nullable
    public final android.view.View.OnClickListener clearTextListener;
    @Nullable
    public final android.view.View.OnClickListener selectToggleListener;

    public FragmentSelectFileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots. Slots 0 to 11 come from tagged views, and slots 12 to 14
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentSelectFileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching onFieldChange cases 0 to 3 and the ids
        // passed to updateRegistration. The array indices must follow the superclass parameter
        // order, for example index 1 is imvClose and index 10 is lcvSelectTopMerge.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[4]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[5]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.telmevel.musiceditor.utils.ripple.METextViewRipple) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (in.srain.cube.views.ptr.PtrClassicFrameLayout) bindings[12]
            );
        // Clears the tag of each bound view once its reference is stored.
        this.edtSearchAudio.setTag(null);
        this.imvClearText.setTag(null);
        this.imvClose.setTag(null);
        this.imvTotalSelect.setTag(null);
        this.lcvSelectTopMerge.setTag(null);
        this.llNoAlbum.setTag(null);
        this.lcvRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.lcvRoot.setTag(null);
        this.imvSearch = (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[3];
        this.imvSearch.setTag(null);
        this.lcvMultiSelect = (com.telmevel.musiceditor.utils.widget.LeafCardView) bindings[9];
        this.lcvMultiSelect.setTag(null);
        this.rcvFiles.setTag(null);
        this.tvCancel.setTag(null);
        this.tvTitleSelect.setTag(null);
        setRootTag(root);
        // listeners
        this.searchClickListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        this.cancelSearchListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        this.listSelectedListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        this.clearTextListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        this.selectToggleListener = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40 rather than ORing it in, because 0x40 alone makes every view block
                // in executeBindings run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false and changes nothing, while a wrong type for a known id fails on the
        // cast.
        if (BR.listener == variableId) {
            setListener((com.telmevel.musiceditor.ui.select_audio.SelectFileListener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.select_audio.SelectFileListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests 0x10, so a new listener causes no view update.
            // Clicks pick it up because _internalCallbackOnClick reads mListener each time.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x20 is part of every viewmodel mask (0x61, 0x62, 0x65, 0x64, 0x68), so a new
            // viewmodel re-reads all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. A slot outside 0 to 3 reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelTotalSelect((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewmodelNoAlbum((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewmodelSelectMulti((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewmodelSearch((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewmodelTotalSelect(androidx.databinding.ObservableInt ViewmodelTotalSelect, int fieldId) {
        // Only a whole-value change, fieldId 0, sets the bit. Any other field id returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelNoAlbum(androidx.databinding.ObservableBoolean ViewmodelNoAlbum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelSelectMulti(androidx.databinding.ObservableBoolean ViewmodelSelectMulti, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewmodelSearch(androidx.databinding.ObservableBoolean ViewmodelSearch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep their defaults when the viewmodel or an observable is null. For
        // example, a null viewmodel gives totalSelect 0 (text "0", hidden), noAlbum false (list
        // shown) and search false (title shown).
        com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel viewmodel = mViewmodel;
        int viewmodelTotalSelectGet = 0;
        boolean viewmodelSelectMultiGet = false;
        boolean viewmodelSelectMultiGetNot = false;
        boolean viewmodelSearchGet = false;
        boolean viewmodelTotalSelectGreaterThan0 = false;
        boolean viewmodelNoAlbumGet = false;
        androidx.databinding.ObservableInt viewmodelTotalSelect           = null;
        androidx.databinding.ObservableBoolean viewmodelSelectMulti       = null;
        java.lang.String viewmodelTotalSelectJavaLangString               = null;
        int viewmodelSearchViewVISIBLEViewGONE                            = 0;
        androidx.databinding.ObservableBoolean viewmodelSearch            = null;
        androidx.databinding.ObservableBoolean viewmodelNoAlbum           = null;
        android.graphics.drawable.Drawable viewmodelSelectMultiImvCloseAndroidDrawableIcCancelWhiteImvCloseAndroidDrawableIcBackWhite = null;
        int viewmodelTotalSelectGreaterThan0ViewVISIBLEViewGONE           = 0;
        android.graphics.drawable.Drawable viewmodelTotalSelectGreaterThan0ImvCloseAndroidDrawableIcCancelWhiteImvCloseAndroidDrawableIcBackWhite = null;
        int viewmodelNoAlbumViewVISIBLEViewGONE                           = 0;
        int viewmodelNoAlbumViewGONEViewVISIBLE                           = 0;
        int viewmodelSelectMultiViewVISIBLEViewGONE                       = 0;
        int viewmodelSearchViewGONEImvSearchAndroidIntViewVISIBLE         = 0;

        // 0x6f covers every bit except 0x10, so a listener-only change skips all of the reads
        // below.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Runs on a full rebind, a new viewmodel or a totalSelect change. For example,
            // totalSelect 3 gives the text "3", visibility VISIBLE and a true greater-than-zero
            // flag.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.totalSelect
                        viewmodelTotalSelect = viewmodel.getTotalSelect();
                    }
                    // Listens to the current totalSelect in slot 0, replacing the one registered
                    // before, so its later changes reach onFieldChange case 0.
                    updateRegistration(0, viewmodelTotalSelect);


                    if (viewmodelTotalSelect != null) {
                        // read viewmodel.totalSelect.get()
                        viewmodelTotalSelectGet = viewmodelTotalSelect.get();
                    }


                    // read viewmodel.totalSelect.get() > 0
                    viewmodelTotalSelectGreaterThan0 = (viewmodelTotalSelectGet) > (0);
                    // read String.valueOf(viewmodel.totalSelect.get())
                    viewmodelTotalSelectJavaLangString = java.lang.String.valueOf(viewmodelTotalSelectGet);
                if((dirtyFlags & 0x80000L) != 0) {
                    if(viewmodelTotalSelectGreaterThan0) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // The branch bits set here and below live only in the local dirtyFlags and are
                // never written back to mDirtyFlags.
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewmodelTotalSelectGreaterThan0) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewmodel.totalSelect.get() > 0 ? View.VISIBLE : View.GONE
                    viewmodelTotalSelectGreaterThan0ViewVISIBLEViewGONE = ((viewmodelTotalSelectGreaterThan0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A noAlbum change needs only this group. The two visibilities computed here are
            // always opposites.
            if ((dirtyFlags & 0x62L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.noAlbum
                        viewmodelNoAlbum = viewmodel.isNoAlbum();
                    }
                    updateRegistration(1, viewmodelNoAlbum);


                    if (viewmodelNoAlbum != null) {
                        // read viewmodel.noAlbum.get()
                        viewmodelNoAlbumGet = viewmodelNoAlbum.get();
                    }
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewmodelNoAlbumGet) {
                            dirtyFlags |= 0x4000L;
                                                dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                                dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewmodel.noAlbum.get() ? View.VISIBLE : View.GONE
                    viewmodelNoAlbumViewVISIBLEViewGONE = ((viewmodelNoAlbumGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewmodel.noAlbum.get() ? View.GONE : View.VISIBLE
                    viewmodelNoAlbumViewGONEViewVISIBLE = ((viewmodelNoAlbumGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x65 includes the totalSelect bit 0x1 because the imvClose drawable depends on both
            // selectMulti and totalSelect.
            if ((dirtyFlags & 0x65L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.selectMulti
                        viewmodelSelectMulti = viewmodel.isSelectMulti();
                    }
                    updateRegistration(2, viewmodelSelectMulti);


                    if (viewmodelSelectMulti != null) {
                        // read viewmodel.selectMulti.get()
                        viewmodelSelectMultiGet = viewmodelSelectMulti.get();
                    }

                // 0x64 leaves out 0x1, because the visibility of lcvMultiSelect depends on
                // selectMulti alone.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewmodelSelectMultiGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                    // read viewmodel.selectMulti.get() ? View.VISIBLE : View.GONE
                    viewmodelSelectMultiViewVISIBLEViewGONE = ((viewmodelSelectMultiGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                    // read !viewmodel.selectMulti.get()
                    viewmodelSelectMultiGetNot = !viewmodelSelectMultiGet;
                // 0x80000 marks selectMulti as true, which means the close drawable must be taken
                // from totalSelect in the block that follows.
                if((dirtyFlags & 0x65L) != 0) {
                    if(viewmodelSelectMultiGetNot) {
                            dirtyFlags |= 0x100000L;
                                            }
                    else {
                            dirtyFlags |= 0x80000L;
                                            }
                }
            }
            // The search flag drives two opposite visibilities. One set of views shows while
            // searching and the other set hides.
            if ((dirtyFlags & 0x68L) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.search
                        viewmodelSearch = viewmodel.isSearch();
                    }
                    updateRegistration(3, viewmodelSearch);


                    if (viewmodelSearch != null) {
                        // read viewmodel.search.get()
                        viewmodelSearchGet = viewmodelSearch.get();
                    }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewmodelSearchGet) {
                            dirtyFlags |= 0x1000L;
                                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                                dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewmodel.search.get() ? View.GONE : View.VISIBLE
                    viewmodelSearchViewGONEImvSearchAndroidIntViewVISIBLE = ((viewmodelSearchGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.search.get() ? View.VISIBLE : View.GONE
                    viewmodelSearchViewVISIBLEViewGONE = ((viewmodelSearchGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Re-reads totalSelect here because a selectMulti-only change (0x4) skips the block at
        // 358. Without this read, the flag would keep its default of false.
        if ((dirtyFlags & 0x80000L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.totalSelect
                    viewmodelTotalSelect = viewmodel.getTotalSelect();
                }
                updateRegistration(0, viewmodelTotalSelect);


                if (viewmodelTotalSelect != null) {
                    // read viewmodel.totalSelect.get()
                    viewmodelTotalSelectGet = viewmodelTotalSelect.get();
                }


                // read viewmodel.totalSelect.get() > 0
                viewmodelTotalSelectGreaterThan0 = (viewmodelTotalSelectGet) > (0);
            if((dirtyFlags & 0x80000L) != 0) {
                if(viewmodelTotalSelectGreaterThan0) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Only the local dirtyFlags is updated, so mDirtyFlags and the views are not affected
            // by these bits.
            if((dirtyFlags & 0x61L) != 0) {
                if(viewmodelTotalSelectGreaterThan0) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }

                // read viewmodel.totalSelect.get() > 0 ? @drawable/ic_cancel_white : @drawable/ic_back_white
                viewmodelTotalSelectGreaterThan0ImvCloseAndroidDrawableIcCancelWhiteImvCloseAndroidDrawableIcBackWhite = ((viewmodelTotalSelectGreaterThan0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvClose.getContext(), R.drawable.ic_cancel_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvClose.getContext(), R.drawable.ic_back_white)));
        }

        if ((dirtyFlags & 0x65L) != 0) {

                // read !viewmodel.selectMulti.get() ? @drawable/ic_cancel_white : the drawable chosen by viewmodel.totalSelect
                viewmodelSelectMultiImvCloseAndroidDrawableIcCancelWhiteImvCloseAndroidDrawableIcBackWhite = ((viewmodelSelectMultiGetNot) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imvClose.getContext(), R.drawable.ic_cancel_white)) : (viewmodelTotalSelectGreaterThan0ImvCloseAndroidDrawableIcCancelWhiteImvCloseAndroidDrawableIcBackWhite));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The count is shown as decimal text, and its view is visible only when the count is
            // above 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.imvTotalSelect, viewmodelTotalSelectJavaLangString);
            this.imvTotalSelect.setVisibility(viewmodelTotalSelectGreaterThan0ViewVISIBLEViewGONE);
        }
        // Click handlers are attached only on a full rebind, 0x40. imvClose and lcvSelectTopMerge
        // go through onDeboundClick, and the other three use setOnClickListener directly.
        if ((dirtyFlags & 0x40L) != 0) {

            this.imvClearText.setOnClickListener(clearTextListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvClose, selectToggleListener);
            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.lcvSelectTopMerge, listSelectedListener);
            this.imvSearch.setOnClickListener(searchClickListener);
            this.tvCancel.setOnClickListener(cancelSearchListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // noAlbum true shows llNoAlbum and hides rcvFiles. False does the reverse, so exactly
            // one of the two is visible.
            this.llNoAlbum.setVisibility(viewmodelNoAlbumViewVISIBLEViewGONE);
            this.rcvFiles.setVisibility(viewmodelNoAlbumViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imvClose, viewmodelSelectMultiImvCloseAndroidDrawableIcCancelWhiteImvCloseAndroidDrawableIcBackWhite);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.lcvMultiSelect.setVisibility(viewmodelSelectMultiViewVISIBLEViewGONE);
        }
        // Searching shows edtSearchAudio and tvCancel and hides imvClose, imvSearch and
        // tvTitleSelect. Not searching swaps them.
        if ((dirtyFlags & 0x68L) != 0) {

            this.edtSearchAudio.setVisibility(viewmodelSearchViewVISIBLEViewGONE);
            this.imvClose.setVisibility(viewmodelSearchViewGONEImvSearchAndroidIntViewVISIBLE);
            this.imvSearch.setVisibility(viewmodelSearchViewGONEImvSearchAndroidIntViewVISIBLE);
            this.tvCancel.setVisibility(viewmodelSearchViewVISIBLEViewGONE);
            this.tvTitleSelect.setVisibility(viewmodelSearchViewGONEImvSearchAndroidIntViewVISIBLE);
        }
    }
    /**
     * sourceId is the id given to each callback in the constructor. Every case does nothing when
     * the object it needs is null.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.telmevel.musiceditor.ui.select_audio.SelectFileListener.DatabindingLisenter listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        com.telmevel.musiceditor.ui.select_audio.SelectFileViewModel viewmodel = mViewmodel;
        // viewmodel.totalSelect
        androidx.databinding.ObservableInt viewmodelTotalSelect = null;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.totalSelect.get() > 0
        boolean viewmodelTotalSelectGet0 = false;
        // viewmodel.totalSelect.get()
        int viewmodelTotalSelectGet = 0;
        // viewmodel.totalSelect != null
        boolean viewmodelTotalSelectJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickSearch();
                }
                break;
            }
            case 4: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickCancelSearch();
                }
                break;
            }
            case 5: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickListSelected();
                }
                break;
            }
            case 3: {
                // listener != null
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.onClickClearText();
                }
                break;
            }
            // imvClose depends on totalSelect only. For example, totalSelect 2 calls
            // onClickUnSelect and totalSelect 0 calls onClickClose. Nothing is called when the
            // viewmodel or its totalSelect is null.
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {
                    // viewmodel.totalSelect
                    viewmodelTotalSelect = viewmodel.getTotalSelect();
                    // viewmodel.totalSelect != null
                    viewmodelTotalSelectJavaLangObjectNull = (viewmodelTotalSelect) != (null);
                    if (viewmodelTotalSelectJavaLangObjectNull) {
                        // viewmodel.totalSelect.get()
                        viewmodelTotalSelectGet = viewmodelTotalSelect.get();
                        // viewmodel.totalSelect.get() > 0
                        viewmodelTotalSelectGet0 = (viewmodelTotalSelectGet) > (0);
                        if (viewmodelTotalSelectGet0) {
                            // listener != null
                            listenerJavaLangObjectNull = (listener) != (null);
                            if (listenerJavaLangObjectNull) {
                                listener.onClickUnSelect();
                            }
                        } else {
                            // listener != null
                            listenerJavaLangObjectNull = (listener) != (null);
                            if (listenerJavaLangObjectNull) {
                                listener.onClickClose();
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
