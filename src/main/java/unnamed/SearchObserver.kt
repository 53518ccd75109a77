package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout

/**
 * Opening search hides the no-album placeholder, leaving only the results area. Closing it shows
 * the page's whole list again, or the placeholder when that list is empty.
 */
class SearchObserver(private val fragment: ListMyAudioFragment) : Observer<Boolean> {
    override fun onChanged(isShowSearch: Boolean?) {
        val view = fragment.requireView()
        if (isShowSearch == true) {
            view.findViewById<LinearLayout>(R.id.llNoAlbum).visibility = View.GONE
        } else {
            val list = fragment.viewmodelF.mListMyAudio.value
            fragment.mAdapter?.data = list
            view.findViewById<TextView>(R.id.tvNoResult).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.llNoAlbum).visibility =
                if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
            view.findViewById<RecyclerView>(R.id.rcvAudio).visibility =
                if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            view.findViewById<PtrClassicFrameLayout>(R.id.vPullToRefresh).refreshComplete()
        }
    }
}
