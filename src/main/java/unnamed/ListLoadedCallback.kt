/*
 * Takes the loaded list data, passes it to the fragment's adapter if one exists, and then ends the
 * pull-to-refresh animation in either case.
 */
package unnamed

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.adapter.BaseAdapter
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout

class ListLoadedCallback(
    private val fragment: ListMyAudioFragment
) : (ArrayList<*>) -> Unit {
    override fun invoke(data: ArrayList<*>) {
        val adapter: BaseAdapter? = fragment.mAdapter
        adapter?.setData(data)
        // requireView throws if the fragment has no view at this point.
        fragment.requireView()
            .findViewById<PtrClassicFrameLayout>(R.id.vPullToRefresh)
            .refreshComplete()
    }
}
