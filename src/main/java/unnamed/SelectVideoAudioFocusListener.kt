package unnamed

import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoFragment

/**
 * AudioHelper's focus-loss callback for the video preview: marks the pause as caused by audio
 * focus and pauses without touching the focus again.
 */
class SelectVideoAudioFocusListener(private val fragment: SelectVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.isPauseByAudioFocus = true
        fragment.pauseVideo(false)
    }
}
