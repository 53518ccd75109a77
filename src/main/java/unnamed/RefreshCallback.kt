package unnamed

import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment

/**
 * Tells pull to refresh whether it may start on this page.
 */
class RefreshCallback(private val fragment: ListMyAudioFragment) : () -> Boolean {
    override fun invoke(): Boolean = fragment.checkCanRefresh()
}
