/*
 * Shows an error message and pauses the fragment when the flag is true and the fragment's
 * isToastError is unset; setting isToastError first suppresses repeats.
 */
package unnamed

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.ui.select_audio.SelectFileFragment

class AudioErrorHandler(private val fragment: SelectFileFragment): (Boolean?) -> Unit {
    override fun invoke(isError: Boolean?) {
        if(isError == true && !fragment.isToastError) {
            fragment.isToastError = true
            fragment.showMessage(R.string.this_audio_error_please_try_another)
            fragment.pause()
        }
    }
}
