/*
 * Home view model that adds nothing to BaseViewModel beyond wiring in HomeInteractor.
 */
package com.telmevel.musiceditor.ui.home

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import javax.inject.Inject

class HomeViewModel @Inject constructor(mInteractor: HomeInteractor) :
    BaseViewModel<HomeListener.DatabindingLisenter, HomeListener.Interactor>(mInteractor),
    HomeListener.Listener {

}
