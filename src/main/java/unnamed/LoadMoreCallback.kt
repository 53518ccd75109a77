package unnamed

import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment

/**
 * Pull to refresh: reloads the current tab's folder. The list observer ends the indicator.
 */
class LoadMoreCallback(private val fragment: ListMyAudioFragment) : () -> Unit {
    override fun invoke() {
        fragment.loadAudioFromFolder(fragment.viewModelActivity.mCurrentFolder.path)
    }
}
