/*
 * Joins BaseViewModel to the merge interactor and screen contracts, gets MergeListInterator by
 * injection, and adds no members of its own.
 */
package com.telmevel.musiceditor.ui.merge

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import javax.inject.Inject

class MergeListViewModel @Inject constructor(mInteractor: MergeListInterator) :
    BaseViewModel<MergeListListener.DatabindingLisenter, MergeListListener.Interactor>(mInteractor),
    MergeListListener.Listener
