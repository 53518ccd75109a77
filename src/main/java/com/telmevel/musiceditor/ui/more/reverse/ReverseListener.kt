/*
 * Contracts for this screen: an empty listener the view model implements, an empty interactor, and
 * the click callbacks the data-bound layout calls on the fragment.
 */
package com.telmevel.musiceditor.ui.more.reverse

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView

interface ReverseListener {
    interface Listener : IBaseLisenter {

    }

    interface Interactor : IBaseInteractor {
    }

    interface DatabindingLisenter : IBaseView {
        fun onClickRewind()
        fun onClickForward()
        fun onClickPlayPause()
        fun onClickSave()
        fun onClickBack()
    }

}
