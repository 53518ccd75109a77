package unnamed

import com.telmevel.musiceditor.base.view.BaseFragment

/**
 * AudioHelper's focus-loss callback for BaseFragment: pauses playback, then runs the fragment's
 * onPauseMusicByLossFocus.
 */
class FragmentAudioListener(var fragment: BaseFragment<*, *>) : () -> Unit {
    override fun invoke() {
        fragment.pause()
        fragment.onPauseMusicByLossFocus()
    }
}
