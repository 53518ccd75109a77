/*
 * Record screen view model, built by injection around RecordInterator, that holds only an
 * observable recording flag for the binding to watch; the flag starts false.
 */
package com.telmevel.musiceditor.ui.record

import androidx.databinding.ObservableBoolean
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import javax.inject.Inject

class RecordViewModel @Inject constructor(mInteractor: RecordInterator) :
    BaseViewModel<RecordListener.DatabindingLisenter, RecordListener.Interactor>(mInteractor),
    RecordListener.Listener {

    var isRecording: ObservableBoolean = ObservableBoolean(false)
}
