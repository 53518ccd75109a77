/*
 * Groups the convert screen's contracts: the click callbacks that the bound layout and fragment
 * use, plus empty view-model and interactor markers that extend the base interfaces.
 */
package com.telmevel.musiceditor.ui.convert

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView
import com.telmevel.musiceditor.model.OutPutConvert

interface ConvertListener {

    interface DatabindingLisenter : IBaseView {
        fun onClickBack()
        fun onClickItemOutput(item: OutPutConvert)
        fun onClickConvert(): Unit
        fun onClickPlayPauseAudio()
    }

    interface Listener : IBaseLisenter {

    }

    interface Interactor : IBaseInteractor {

    }

}
