/*
 * Groups the main screen's interactor, listener and view contracts as nested interfaces. All three
 * are empty and only tie the main classes to their base types.
 */
package com.telmevel.musiceditor.ui.main

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView

class MainListener {
    interface Interactor: IBaseInteractor {

    }

    interface Listener : IBaseLisenter {

    }

    interface DatabindingLisenter : IBaseView {

    }

}
