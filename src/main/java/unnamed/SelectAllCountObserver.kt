package unnamed

import androidx.lifecycle.Observer
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment

/**
 * Shows the number of selected items in the multi-select bar.
 */
class SelectAllCountObserver(private val fragment: MyStudioFragment) : Observer<Int> {
    override fun onChanged(total: Int?) {
        fragment.changeTotalSelect(total ?: 0)
    }
}
