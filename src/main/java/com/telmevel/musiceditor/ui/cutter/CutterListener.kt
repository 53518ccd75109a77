/*
 * Groups the cutter screen's contracts: the bound view's click handlers for saving, seeking,
 * playback, trim and cutout, a success callback, and empty view-model and interactor markers.
 */
package com.telmevel.musiceditor.ui.cutter

import android.view.View
import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView

class CutterListener {

    interface DatabindingLisenter : IBaseView {
        val onSuccess: (msg: String) -> Unit
        fun onClickBack()
        fun onClickSave(view: View)
        fun onClickForward()
        fun onClickPlayPause()
        fun onClickRewind()
        fun onClickTrim()
        fun onClickCutout()
    }

    interface Listener : IBaseLisenter {

    }

    interface Interactor : IBaseInteractor {

    }

}
