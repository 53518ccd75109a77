package unnamed

import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment

/**
 * Runs once the selected files were deleted: removes them from the page's list, which is then
 * reposted, and leaves multi-select as cancelling it would.
 */
class DeleteListCallback(
    private val fragment: ListMyAudioFragment,
    private val deleted: ArrayList<FileMusicLocal>
) : () -> Unit {
    override fun invoke() {
        fragment.viewmodelF.deleteListAudio(deleted)
        MyStudioFragment.isSelectAll.postValue(false)
        MyStudioFragment.isSelectMulti.postValue(false)
    }
}
