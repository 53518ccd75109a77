/*
 * Groups the speed screen's contracts: empty listener and interactor interfaces, and the click
 * callbacks that the fragment implements and registers with its layout binding through
 * setListener.
 */
package com.telmevel.musiceditor.ui.more.speed

import android.view.View
import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView

interface SpeedChangeListener {
    interface Listener: IBaseLisenter{
    }

    interface Interactor: IBaseInteractor{
    }

    interface DatabindingLisenter: IBaseView{
        fun onClickBack()
        fun onClickForward()
        fun onClickPlayPause()
        fun onClickRefresh()
        fun onClickRewind()
        fun onClickSave(view: View)
    }

}
