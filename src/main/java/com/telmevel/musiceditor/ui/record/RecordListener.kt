/*
 * Groups the record screen contracts: marker interfaces for the view model listener and the
 * interactor, plus the click callbacks the layout's data binding calls for back navigation and the
 * recording controls.
 */
package com.telmevel.musiceditor.ui.record

import android.view.View
import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView

interface RecordListener {
    interface Listener : IBaseLisenter

    interface Interactor : IBaseInteractor

    interface DatabindingLisenter : IBaseView {
        fun onClickBack()
        fun onClickStartRecord()
        fun onClickPlayPauseRecord()
        fun onClickResetRecord(view: View)
        fun onClickStopRecord(view: View)
    }
}
