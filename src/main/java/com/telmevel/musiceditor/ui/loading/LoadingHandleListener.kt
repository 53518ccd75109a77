/*
 * Groups the loading screen's contracts as nested interfaces. The interactor and listener add
 * nothing to their base types, and the view contract only requires a stop-click handler.
 */
package com.telmevel.musiceditor.ui.loading

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView

interface LoadingHandleListener {
    interface Interactor: IBaseInteractor {
    }

    interface Listener : IBaseLisenter {
    }

    interface DatabindingLisenter : IBaseView {
        fun onClickStop()
    }
}
