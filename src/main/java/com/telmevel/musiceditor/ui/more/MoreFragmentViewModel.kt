/*
 * View model with no state of its own; it only passes the injected interactor to the base class.
 */
package com.telmevel.musiceditor.ui.more

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import javax.inject.Inject

class MoreFragmentViewModel @Inject constructor(mInteractor:MoreFragmentInterator)
    : BaseViewModel<MoreFragmentListener.DatabindingLisenter,MoreFragmentListener.Interactor>(mInteractor) {
}
