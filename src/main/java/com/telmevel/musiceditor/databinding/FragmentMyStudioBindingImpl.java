/*
 * Binds a fragment layout to a MyStudioViewModel and a click listener. Observable booleans read
 * from the view model are tracked in six registration slots. A change in any slot, a new view
 * model or listener, or a full invalidation sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the lock, reads only the observables
 * whose bits are set, derives visibilities, a drawable and swipe flags, and writes them to the
 * views. Clicks on six views pass through numbered callbacks into _internalCallbackOnClick, which
 * forwards each one to the current listener.
 */
package com.telmevel.musiceditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telmevel.musiceditor.BR;
import com.telmevel.musiceditor.R;

/**
 * Implements OnClickListener.Listener so that the six callback objects can hand each click back to
 * this binding along with its source number.
 */
public class FragmentMyStudioBindingImpl extends FragmentMyStudioBinding implements com.telmevel.musiceditor.generated.callback.OnClickListener.Listener {

    /**
     * Only R.id.tvTotalSelect is found by id. It lands in slot 13 of the 14-slot array, and the super
     * constructor receives it as the TextView argument.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalSelect, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * popupBackground, from slot 12, is the only view driven by isShowPopup, and it is updated
     * through setVisibleAnimate rather than a direct setVisibility call.
     */
    @NonNull
    public final android.view.View popupBackground;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvSearch;
    /**
     * layoutMultiSelect, from slot 7, is VISIBLE only while isSelectMulti is true and GONE
     * otherwise. The imvCancelMultiSelect field below sends click source 5.
     */
    @NonNull
    public final android.widget.LinearLayout layoutMultiSelect;
    @NonNull
    public final com.telmevel.musiceditor.utils.ripple.MEImageViewRipple imvCancelMultiSelect;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 14-slot array, finding by id only the views listed in
     * sViewsWithIds; the private constructor then hands out the slots.
     */
    public FragmentMyStudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentMyStudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, which matches localFieldId 0 to 5 in
        // onFieldChange. Slots 0, 2, 3, 7, 8 and 12 are kept in this class's own fields, and the
        // eight slots passed here go to the super class.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[4]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[1]
            , (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.telmevel.musiceditor.utils.ripple.METextViewRipple) bindings[6]
            , (com.telmevel.musiceditor.utils.ripple.METextViewRipple) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (com.telmevel.musiceditor.utils.widget.CustomViewPager) bindings[11]
            );
        // Each bound view's tag is cleared once the view has been taken from the array, and
        // afterwards setRootTag tags the root with this binding.
        this.edtSearchAudio.setTag(null);
        this.imvBack.setTag(null);
        this.imvClearText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.popupBackground = (android.view.View) bindings[12];
        this.popupBackground.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.imvSearch = (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[3];
        this.imvSearch.setTag(null);
        this.layoutMultiSelect = (android.widget.LinearLayout) bindings[7];
        this.layoutMultiSelect.setTag(null);
        this.imvCancelMultiSelect = (com.telmevel.musiceditor.utils.ripple.MEImageViewRipple) bindings[8];
        this.imvCancelMultiSelect.setTag(null);
        this.rcvTab.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSelectAll.setTag(null);
        this.vPagerMyStudio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 1);
        mCallback5 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 6);
        mCallback2 = new com.telmevel.musiceditor.generated.callback.OnClickListener(this, 2);
        // invalidateAll comes last so that the views and all six callbacks exist before the first
        // pass. That pass attaches the callbacks because the 0x100 bit is set.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100 alone. 0x100 is part of every view-group mask in
     * executeBindings and is the only bit that attaches click listeners, so the next pass
     * recomputes and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x40 from a listener change on its own, even
        // though that bit drives no view update.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any other id, so the caller can report an unknown variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            // The cast throws ClassCastException if a value of another type is passed for this id;
            // null passes through to the setter.
            setListener((com.telmevel.musiceditor.ui.mystudio.MyStudioListener.DatabindingLisenter) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.telmevel.musiceditor.ui.mystudio.MyStudioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the listener first and then sets bit 0x40. That bit is in none of the masks in
     * executeBindings, so no view is rewritten. Clicks still use the new listener because
     * _internalCallbackOnClick reads mListener at click time.
     */
    @Override
    public void setListener(@Nullable com.telmevel.musiceditor.ui.mystudio.MyStudioListener.DatabindingLisenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x80 is in every view-group mask, so every group reruns. The new view model's
     * observables are read and re-registered in slots 0 to 5. With a null view model, every
     * derived value falls back to false.
     */
    @Override
    public void setViewmodel(@Nullable com.telmevel.musiceditor.ui.mystudio.MyStudioViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that updateRegistration assigned to an observable during
        // executeBindings. Each slot sets one dirty bit equal to 1 << slot; for example, slot 3
        // sets 0x8. Ids outside 0 to 5 return false.
        switch (localFieldId) {
            case 0 :
                return onSearchChanged(fieldId);
            case 1 :
                return onShowPopupChanged(fieldId);
            case 2 :
                return onSelectAllChanged(fieldId);
            case 3 :
                return onSelectMultiChanged(fieldId);
            case 4 :
                return onSearchStateChanged(fieldId);
            case 5 :
                return onSelectMultiStateChanged(fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change an ObservableBoolean reports when its value is set,
     * marks the bit and returns true. Any other field id is ignored. The five handlers below
     * follow the same pattern.
     */
    public final boolean onSearchChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onShowPopupChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectAllChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSelectMultiChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is also filled from isSearch(), like slot 0, but it sets 0x10, which drives the
     * search and title views. Bit 0x1 drives only pager swiping.
     */
    public final boolean onSearchStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is filled from isSelectMulti(), like slot 3. Its bit 0x20 feeds the swipe flags,
     * while 0x8 feeds the multi-select bar and the title and search views.
     */
    public final boolean onSelectMultiStateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, and every local starts at false, null or 0. With no view
        // model, the title bar is VISIBLE, the search field and multi-select bar are GONE, the
        // select-all drawable is off, the popup is hidden, and both swipe flags are true.
        com.telmevel.musiceditor.ui.mystudio.MyStudioViewModel viewmodel = mViewmodel;
        androidx.databinding.ObservableBoolean viewmodelSearch = null;
        androidx.databinding.ObservableBoolean viewmodelIsSelectMulti = null;
        androidx.databinding.ObservableBoolean viewmodelShowPopup = null;
        androidx.databinding.ObservableBoolean viewmodelSelectAll = null;
        androidx.databinding.ObservableBoolean viewmodelSelectMulti = null;
        androidx.databinding.ObservableBoolean viewmodelIsSearch = null;
        boolean viewmodelSearchGetValue = false;
        boolean viewmodelIsSelectMultiGetValue = false;
        boolean viewmodelShowPopupGetValue = false;
        boolean viewmodelSelectAllGetValue = false;
        boolean viewmodelSelectMultiGetValue = false;
        boolean viewmodelIsSearchGetValue = false;
        boolean notSearch = false;
        boolean notSelectMulti = false;
        boolean titleBarHidden = false;
        boolean searchFieldShown = false;
        android.graphics.drawable.Drawable selectAllDrawable = null;
        int multiSelectVisibility = 0;
        int titleBarVisibility = 0;
        int searchFieldVisibility = 0;

        // 0x1bf covers every observable bit plus 0x80 and 0x100, and leaves out only the listener
        // bit 0x40.
        if ((dirtyFlags & 0x1bfL) != 0) {


            // The swipe group runs on 0x1, 0x20, 0x80 or 0x100. Both observables are negated for
            // setSwipeAble; for example, while searching with multi-select off, notSearch is false
            // and notSelectMulti is true.
            if ((dirtyFlags & 0x1a1L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSearch
                        viewmodelSearch = viewmodel.isSearch();
                        // read viewmodel.isSelectMulti
                        viewmodelIsSelectMulti = viewmodel.isSelectMulti();
                    }
                    updateRegistration(0, viewmodelSearch);
                    updateRegistration(5, viewmodelIsSelectMulti);


                    if (viewmodelSearch != null) {
                        // read viewmodel.isSearch.get()
                        viewmodelSearchGetValue = viewmodelSearch.get();
                    }
                    if (viewmodelIsSelectMulti != null) {
                        // read viewmodel.isSelectMulti.get()
                        viewmodelIsSelectMultiGetValue = viewmodelIsSelectMulti.get();
                    }


                    // read !viewmodel.isSearch.get()
                    notSearch = !viewmodelSearchGetValue;
                    // read !viewmodel.isSelectMulti.get()
                    notSelectMulti = !viewmodelIsSelectMultiGetValue;
            }
            // Each group re-registers its observable in its own slot before reading it, so the
            // slot keeps watching whatever object the current view model returns.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isShowPopup
                        viewmodelShowPopup = viewmodel.isShowPopup();
                    }
                    updateRegistration(1, viewmodelShowPopup);


                    if (viewmodelShowPopup != null) {
                        // read viewmodel.isShowPopup.get()
                        viewmodelShowPopupGetValue = viewmodelShowPopup.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSelectAll
                        viewmodelSelectAll = viewmodel.isSelectAll();
                    }
                    updateRegistration(2, viewmodelSelectAll);


                    if (viewmodelSelectAll != null) {
                        // read viewmodel.isSelectAll.get()
                        viewmodelSelectAllGetValue = viewmodelSelectAll.get();
                    }
                // The branch bits set here go only into the local copy, to record which value was
                // taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewmodelSelectAllGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // true picks ic_checked_on and false picks ic_checked_white_off. The drawable
                    // is loaded with tvSelectAll's context and later set as that view's end
                    // drawable.
                    if(viewmodelSelectAllGetValue) {
                            selectAllDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSelectAll.getContext(), R.drawable.ic_checked_on);
                    }
                    else {
                            selectAllDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvSelectAll.getContext(), R.drawable.ic_checked_white_off);
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSelectMulti
                        viewmodelSelectMulti = viewmodel.isSelectMulti();
                    }
                    updateRegistration(3, viewmodelSelectMulti);


                    if (viewmodelSelectMulti != null) {
                        // read viewmodel.isSelectMulti.get()
                        viewmodelSelectMultiGetValue = viewmodelSelectMulti.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewmodelSelectMultiGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    if(viewmodelSelectMultiGetValue) {
                            multiSelectVisibility = android.view.View.VISIBLE;
                    }
                    else {
                            multiSelectVisibility = android.view.View.GONE;
                    }
            }
            // This group runs on 0x10 or 0x8, so a change to isSelectMulti also re-evaluates title
            // and search visibility. It records 0x4000 when searching and 0x800 when not, so the
            // block that follows always runs after this one.
            if ((dirtyFlags & 0x198L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.isSearch
                        viewmodelIsSearch = viewmodel.isSearch();
                    }
                    updateRegistration(4, viewmodelIsSearch);


                    if (viewmodelIsSearch != null) {
                        // read viewmodel.isSearch.get()
                        viewmodelIsSearchGetValue = viewmodelIsSearch.get();
                    }
                if((dirtyFlags & 0x198L) != 0) {
                    if(viewmodelIsSearchGetValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        // isSelectMulti is read again even when only isSearch changed, because the search field
        // depends on both values. Slot 3 is re-registered with the value read here.
        if ((dirtyFlags & 0x4800L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isSelectMulti
                    viewmodelSelectMulti = viewmodel.isSelectMulti();
                }
                updateRegistration(3, viewmodelSelectMulti);


                if (viewmodelSelectMulti != null) {
                    // read viewmodel.isSelectMulti.get()
                    viewmodelSelectMultiGetValue = viewmodelSelectMulti.get();
                }
            if((dirtyFlags & 0x188L) != 0) {
                if(viewmodelSelectMultiGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Only while searching (0x4000) does the search field depend on multi-select: it shows
            // when multi-select is off.
            if((dirtyFlags & 0x4000L) != 0) {
                // read !viewmodel.isSelectMulti.get()
                searchFieldShown = !viewmodelSelectMultiGetValue;
            }
        }
        // Worked case: searching with multi-select off gives titleBarHidden true and
        // searchFieldShown true. Back, title, search icon and tab list then go GONE, while the
        // search field and tvCancel show. With multi-select also on, the title bar stays hidden
        // and the search field hides too.
        if ((dirtyFlags & 0x198L) != 0) {

            // the title bar hides while searching or selecting several items
            titleBarHidden = viewmodelIsSearchGetValue || viewmodelSelectMultiGetValue;
            // the search field shows only while searching without multi-select
            if (!viewmodelIsSearchGetValue) {
                searchFieldShown = false;
            }
            if(titleBarHidden) {
                    dirtyFlags |= 0x40000L;
            }
            else {
                    dirtyFlags |= 0x20000L;
            }
            if(searchFieldShown) {
                    dirtyFlags |= 0x100000L;
            }
            else {
                    dirtyFlags |= 0x80000L;
            }
            titleBarVisibility = titleBarHidden ? android.view.View.GONE : android.view.View.VISIBLE;
            searchFieldVisibility = searchFieldShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // This uses the same mask as the search-view group, so these six views are written only
        // when their values were computed in this pass.
        if ((dirtyFlags & 0x198L) != 0) {

            this.edtSearchAudio.setVisibility(searchFieldVisibility);
            this.imvBack.setVisibility(titleBarVisibility);
            this.tvTitle.setVisibility(titleBarVisibility);
            this.imvSearch.setVisibility(titleBarVisibility);
            this.rcvTab.setVisibility(titleBarVisibility);
            this.tvCancel.setVisibility(searchFieldVisibility);
        }
        // Click handlers are attached only on a full invalidation. imvBack goes through
        // onDeboundClick with callback 1, while the other views get setOnClickListener directly.
        if ((dirtyFlags & 0x100L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.onDeboundClick(this.imvBack, mCallback1);
            this.imvClearText.setOnClickListener(mCallback3);
            this.imvSearch.setOnClickListener(mCallback2);
            this.imvCancelMultiSelect.setOnClickListener(mCallback5);
            this.tvCancel.setOnClickListener(mCallback4);
            this.tvSelectAll.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setVisibleAnimate(this.popupBackground, viewmodelShowPopupGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.layoutMultiSelect.setVisibility(multiSelectVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvSelectAll, selectAllDrawable);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {

            com.telmevel.musiceditor.utils.binding_adapter.BindingAdaptersKt.setSwipeAble(this.vPagerMyStudio, notSearch, notSelectMulti);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener != null
        boolean listenerNotNull = false;
        // listener
        com.telmevel.musiceditor.ui.mystudio.MyStudioListener.DatabindingLisenter listener = mListener;



        // sourceId is the number each callback was given in the constructor: 1 back, 2 search
        // icon, 3 clear text, 4 tvCancel, 5 cancel multi-select, 6 select all. For example,
        // tapping tvCancel runs mCallback4 and reaches onClickCancelSearch. When no listener is
        // set, the click does nothing.
        switch(sourceId) {
            case 5: {
                // listener.onClickCancelMultiSelect()

                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClickCancelMultiSelect();
                }
                break;
            }
            case 3: {
                // listener.onClickClearText()

                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClickClearText();
                }
                break;
            }
            case 4: {
                // listener.onClickCancelSearch()

                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClickCancelSearch();
                }
                break;
            }
            case 6: {
                // listener.onClickSelectAll()

                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClickSelectAll();
                }
                break;
            }
            case 2: {
                // listener.onClickSearch()

                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClickSearch();
                }
                break;
            }
            case 1: {
                // listener.onClickBack()

                // listener != null
                listenerNotNull = (listener) != (null);
                if (listenerNotNull) {


                    listener.onClickBack();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.isSearch (swipe)
        flag 1 (0x2L): viewmodel.isShowPopup
        flag 2 (0x4L): viewmodel.isSelectAll
        flag 3 (0x8L): viewmodel.isSelectMulti (multi-select bar)
        flag 4 (0x10L): viewmodel.isSearch (search views)
        flag 5 (0x20L): viewmodel.isSelectMulti (swipe)
        flag 6 (0x40L): listener
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): null
        flag 9 (0x200L): viewmodel.isSelectMulti.get() is false
        flag 10 (0x400L): viewmodel.isSelectMulti.get() is true
        flag 11 (0x800L): viewmodel.isSearch.get() is false
        flag 12 (0x1000L): viewmodel.isSearch.get() is true
        flag 13 (0x2000L): viewmodel.isSearch.get() is false
        flag 14 (0x4000L): viewmodel.isSearch.get() is true
        flag 15 (0x8000L): viewmodel.isSelectAll.get() is false
        flag 16 (0x10000L): viewmodel.isSelectAll.get() is true
        flag 17 (0x20000L): title bar shown
        flag 18 (0x40000L): title bar hidden
        flag 19 (0x80000L): search field hidden
        flag 20 (0x100000L): search field shown
    flag mapping end*/
}
