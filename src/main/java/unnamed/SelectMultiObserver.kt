package unnamed

import androidx.lifecycle.Observer
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import com.telmevel.musiceditor.utils.extension.gone
import com.telmevel.musiceditor.utils.widget.LeafCardView

/**
 * Puts every item shown on the page into or out of multi-select. Leaving it also drops the
 * selection and hides the share/delete bar.
 */
class SelectMultiObserver(private val fragment: ListMyAudioFragment) : Observer<Boolean> {
    override fun onChanged(isSelectMulti: Boolean?) {
        // Nothing to switch before the page's list is shown.
        @Suppress("UNCHECKED_CAST")
        val list = fragment.mAdapter?.data as? ArrayList<FileMusicLocal> ?: return
        fragment.viewmodelF.setModeMultiSelect(list, isSelectMulti == true) {
            if (isSelectMulti != true) {
                it.forEach { item -> item.isSelected = false }
                fragment.requireView().findViewById<LeafCardView>(R.id.cvShareDelete).gone()
            }
            fragment.mAdapter?.data = it
        }
    }
}
