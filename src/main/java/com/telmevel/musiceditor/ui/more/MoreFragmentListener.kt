/*
 * Groups the interactor contract with the click callbacks that the data-bound layout calls on the
 * fragment.
 */
package com.telmevel.musiceditor.ui.more

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.view.IBaseView

interface MoreFragmentListener {
    interface Interactor : IBaseInteractor {
    }

    interface DatabindingLisenter : IBaseView {
        fun onClickBack()
        fun onClickReverse()
        fun onClickChangeSpeed()
        fun onClickVideoToMp3()
        fun onClickAdvance()
    }

}
