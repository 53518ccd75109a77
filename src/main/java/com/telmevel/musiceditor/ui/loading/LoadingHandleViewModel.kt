/*
 * View model for the loading screen, built by the injector around LoadingHandleInterator and typed
 * to BaseViewModel through the Interactor contract. Its three fields are nullable and start null
 * until a caller assigns them.
 */
package com.telmevel.musiceditor.ui.loading

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal

import javax.inject.Inject

class LoadingHandleViewModel @Inject constructor(mInteractor: LoadingHandleInterator)
    :BaseViewModel<LoadingHandleListener.DatabindingLisenter,LoadingHandleListener.Interactor>(mInteractor),
    LoadingHandleListener.Listener{
    var mOutputDelete:String? = null
    var mTypeHandle:Int? = null
    var mDataInput:FileMusicLocal? = null
}
