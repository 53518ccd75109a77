package unnamed

import androidx.lifecycle.Observer
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment

/**
 * When playback stops (false or null), every item of the page shows as paused again.
 */
class PlayingObserver(private val fragment: ListMyAudioFragment) : Observer<Boolean?> {
    override fun onChanged(isPlaying: Boolean?) {
        if (isPlaying != true) {
            fragment.viewmodelF.setAllListPause()
        }
    }
}
