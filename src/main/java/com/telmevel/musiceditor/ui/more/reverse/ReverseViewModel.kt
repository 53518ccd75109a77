/*
 * Holds the state the reverse layout binds to: the audio being previewed, which the fragment sets
 * from its arguments, and observable loading and playing flags.
 */
package com.telmevel.musiceditor.ui.more.reverse

import androidx.databinding.ObservableBoolean
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal
import javax.inject.Inject

class ReverseViewModel @Inject constructor(mInteractor:ReverseInterator)
    : BaseViewModel<ReverseListener.DatabindingLisenter,ReverseListener.Interactor>(mInteractor),
    ReverseListener.Listener {
    var mAudioReverse: FileMusicLocal? = null
    var isLoadAudio = ObservableBoolean(false)
    var isPlaying = ObservableBoolean(false)
}
