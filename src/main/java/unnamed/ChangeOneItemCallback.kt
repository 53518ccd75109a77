package unnamed

import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment

/**
 * Receives the adapter list after a renamed item was updated in it, and shows that list.
 */
class ChangeOneItemCallback(private val fragment: ListMyAudioFragment) : (ArrayList<FileMusicLocal>) -> Unit {
    override fun invoke(list: ArrayList<FileMusicLocal>) {
        fragment.mAdapter?.data = list
    }
}
