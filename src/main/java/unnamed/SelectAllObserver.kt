package unnamed

import androidx.lifecycle.Observer
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import com.telmevel.musiceditor.utils.extension.gone
import com.telmevel.musiceditor.utils.extension.visible
import com.telmevel.musiceditor.utils.widget.LeafCardView

/**
 * Selects or clears every item shown on the page, then updates the count and the share/delete bar.
 */
class SelectAllObserver(private val fragment: ListMyAudioFragment) : Observer<Boolean> {
    override fun onChanged(isSelectAll: Boolean?) {
        // Nothing to select before the page's list is shown.
        @Suppress("UNCHECKED_CAST")
        val list = fragment.mAdapter?.data as? ArrayList<FileMusicLocal> ?: return
        fragment.viewmodelF.setAllSelect(list, isSelectAll == true) {
            fragment.mAdapter?.data = it
            val listSelect = fragment.viewmodelF.getListSelect(it)
            MyStudioFragment.totalSelect.postValue(listSelect.size)
            val bar = fragment.requireView().findViewById<LeafCardView>(R.id.cvShareDelete)
            if (listSelect.isEmpty()) bar.gone() else bar.visible()
        }
    }
}
