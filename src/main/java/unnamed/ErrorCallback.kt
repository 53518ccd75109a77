package unnamed

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment

/**
 * My Studio's handler for an audio that cannot be played: the message shows once until
 * isToastError is cleared again, and playback pauses.
 */
class ErrorCallback(private val fragment: ListMyAudioFragment) : (Boolean) -> Unit {
    override fun invoke(isError: Boolean) {
        if (isError && !fragment.isToastError) {
            fragment.isToastError = true
            fragment.showMessage(R.string.this_audio_error_please_try_another)
            fragment.pause()
        }
    }
}
