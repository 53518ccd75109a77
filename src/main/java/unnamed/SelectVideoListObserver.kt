package unnamed

import androidx.lifecycle.Observer
import com.telmevel.musiceditor.model.FileVideoLocal
import com.telmevel.musiceditor.ui.more.videomp3.select_video.SelectVideoFragment

/**
 * Shows the loaded videos in the grid; an empty or missing list shows the "no video" notice.
 */
class SelectVideoListObserver(private val fragment: SelectVideoFragment) : Observer<ArrayList<FileVideoLocal>> {
    override fun onChanged(list: ArrayList<FileVideoLocal>?) {
        fragment.adapterVideo.data = list
        fragment.viewmodelF.isNoVideo.set(list.isNullOrEmpty())
    }
}
