package unnamed

import androidx.lifecycle.Observer
import com.telmevel.musiceditor.ui.merge.MergeListFragment

class PlayingAudioObserver(private val fragment: MergeListFragment) : Observer<Boolean> {
    override fun onChanged(isPlaying: Boolean?) {
        // Drives the play-all icon; once playback stops the merge rows show play again.
        fragment.viewModelActivity.isPlaying.set(isPlaying == true)
        if (isPlaying != true) {
            fragment.viewModelActivity.setAllListMergePause { fragment.onNotifyAdapter() }
        }
    }
}
