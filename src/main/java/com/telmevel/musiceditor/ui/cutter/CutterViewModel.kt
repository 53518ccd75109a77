/*
 * Holds the cutter screen's state: data-binding flags, range bounds and the loaded file. The
 * screen posts the selected range into timeProgress, and validState maps each posted pair to
 * whether that range can be saved plus the message to show.
 */
package com.telmevel.musiceditor.ui.cutter

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.utils.wave.AudioWaveView
import javax.inject.Inject

class CutterViewModel @Inject constructor(mInteractor: CutterInteractor) :
    BaseViewModel<CutterListener.DatabindingLisenter, CutterListener.Interactor>(mInteractor),
    CutterListener.Listener {

    var currentProgress = 0f
    var minProgress = 0f
    var maxProgress = 0f
    var durationRoot = 0f
    var mAudioCutter: FileMusicLocal? = null
    var adjustModeFirst: AudioWaveView.AdjustMode? = null
    var isLoadAudio = ObservableBoolean(false)
    var isTabTrim = ObservableBoolean(true)
    var isEdit = ObservableBoolean(false)
    var isPlaying = ObservableBoolean(false)
    val timeProgress: MutableLiveData<Pair<Float, Float>> = MutableLiveData()
    /**
     * Whether the chosen range can be saved: a trim keeps at least one second, a cut out removes
     * part of the file but not all of it.
     */
    val validState: LiveData<Pair<Boolean, String>> = Transformations.map(timeProgress) { (min, max) ->
        val valid = if (isTabTrim.get()) max - min >= 1000 else max > min && max - min < durationRoot
        Pair(valid, if (valid) "" else "Choose a longer range")
    }

    fun setTimeProgress(time: Pair<Float, Float>) {
        // postValue delivers on the main thread later, so it may be called from any thread; if
        // several posts land before delivery, only the last reaches validState.
        this.timeProgress.postValue(time)
    }
}
