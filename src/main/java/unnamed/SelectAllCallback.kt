package unnamed

import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment

/**
 * Told by a page, after one item was toggled, whether all its items are now selected. Only the
 * screen's flag and label change: posting MyStudioFragment.isSelectAll would make every page
 * select or clear all, wiping a partial selection.
 */
class SelectAllCallback(private val fragment: MyStudioFragment) : (Boolean) -> Unit {
    override fun invoke(isSelectAll: Boolean) {
        fragment.viewmodelF.isSelectAll.set(isSelectAll)
        fragment.changeTotalSelect(MyStudioFragment.totalSelect.value ?: 0)
    }
}
