/*
 * Holds state for the audio speed-change screen as plain fields and observable values that data
 * binding can watch. The class body declares no methods of its own, so all behaviour comes from
 * BaseViewModel and the listener interface.
 */
package com.telmevel.musiceditor.ui.more.speed

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal
import javax.inject.Inject

class SpeedChangeViewModel @Inject constructor(mInteractor: SpeedChangeInterator) :
    BaseViewModel<SpeedChangeListener.DatabindingLisenter, SpeedChangeListener.Interactor>(mInteractor),
    SpeedChangeListener.Listener {

    var mAudioSpeed: FileMusicLocal? = null

    var durationRoot = 0

    /**
     * ObservableBoolean flags let bound layouts react to loading, playing and edit changes without
     * manual view updates.
     */
    var isLoadAudio = ObservableBoolean(false)
    var isPlaying = ObservableBoolean(false)
    var isEdit = ObservableBoolean(false)
    var nameOutput : MutableLiveData<String> = MutableLiveData()
    var timeOutput : MutableLiveData<Long> = MutableLiveData()

    var progressSpeed = 4f

}
