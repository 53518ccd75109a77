/*
 * Groups the home screen contracts. The fragment implements the click callbacks that the layout
 * binding calls, and the view model and interactor implement the two empty interfaces.
 */
package com.telmevel.musiceditor.ui.home

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView

class HomeListener {
    /**
     * Each function matches one home-screen button.
     */
    interface DatabindingLisenter : IBaseView {
        fun onClickConvert()
        fun onClickCutter()
        fun onClickGold()
        fun onClickMerger()
        fun onClickMore()
        fun onClickMyStudio()
        fun onClickRecorder()
    }

    interface Listener : IBaseLisenter {

    }

    interface Interactor : IBaseInteractor {
    }
}
