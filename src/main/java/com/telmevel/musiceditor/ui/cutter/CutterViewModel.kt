package com.telmevel.musiceditor.ui.cutter

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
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
    /**
     * ObservableBoolean so data-bound views update when these flags change.
     */
    var isLoadAudio = ObservableBoolean(false)
    var isTabTrim = ObservableBoolean(true)
    var isEdit = ObservableBoolean(false)
    var isPlaying = ObservableBoolean(false)
    val timeProgress: MutableLiveData<Pair<Float, Float>> = MutableLiveData()

    fun setTimeProgress(time: Pair<Float, Float>) {
        // postValue can be called from any thread; several posts before the main thread runs
        // deliver only the latest pair.
        this.timeProgress.postValue(time)
    }
}
