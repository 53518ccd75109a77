/*
 * Reacts to each new audio list by updating a ListMyAudioFragment's views and pushing selection
 * state into MyStudioFragment's shared LiveData. When the search text is blank or audio is
 * playing, the list goes straight to the adapter. Otherwise the viewmodel's searchAudio is called
 * with the stored tag and text, and its callback shows that result instead. Last, the share/delete
 * card is shown or hidden by whether anything in the received list is selected.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import com.telmevel.musiceditor.utils.extension.gone
import com.telmevel.musiceditor.utils.extension.loge
import com.telmevel.musiceditor.utils.extension.visible
import com.telmevel.musiceditor.utils.widget.LeafCardView
import `in`.srain.cube.views.ptr.PtrClassicFrameLayout

class AudioListObserver(val fragment: ListMyAudioFragment) :
    Observer<ArrayList<FileMusicLocal>?> {
    override fun onChanged(t: ArrayList<FileMusicLocal>?) {
        fragment.loge("observe list audio")
        // Null and empty lists are treated alike, and later getListSelect calls replace null with
        // an empty list.
        val isListEmpty = t.isNullOrEmpty()
        // The empty-state layout shows only when search mode is off; during search the tvNoResult
        // text covers the empty case instead.
        fragment.requireView().findViewById<LinearLayout>(R.id.llNoAlbum).visibility =
            if (isListEmpty && MyStudioFragment.isShowSearch.value == false) View.VISIBLE else View.GONE
        fragment.requireView().findViewById<RecyclerView>(R.id.rcvAudio).visibility =
            if (isListEmpty) View.GONE else View.VISIBLE
        // postValue delivers the count later on the main thread, so totalSelect observers see it
        // after this callback returns.
        MyStudioFragment.totalSelect.postValue(fragment.viewmodelF.getListSelect(t ?: arrayListOf()).size)
        // An empty list leaves nothing to select, so multi-select and select-all are reset and the
        // keyboard hidden, but only if multi-select was on.
        if (isListEmpty && MyStudioFragment.isSelectMulti.value == true) {
            MyStudioFragment.isSelectMulti.postValue(false)
            MyStudioFragment.isSelectAll.postValue(false)
            fragment.hideKeyboard()
        }
        when {
            MyStudioFragment.mTextSearch.isBlank() || MainActivity.isPlayingAudio.value == true -> {
                when {
                    // With search mode on and neither condition of the next branch true, nothing
                    // is redrawn and refreshComplete is not called.
                    MyStudioFragment.isShowSearch.value == false -> {
                        fragment.mAdapter?.setData(t)
                        fragment.requireView().findViewById<PtrClassicFrameLayout>(R.id.vPullToRefresh).refreshComplete()
                    }
                    // Refresh when the search result size changed, or when the shown data is the same list
                    MyStudioFragment.isShowSearch.value == true && !MyStudioFragment.mTextSearch.isBlank() && fragment.mAdapter?.data?.size != t?.size
                            || fragment.mAdapter?.data == t -> {
                        fragment.mAdapter?.setData(t)
                        // Shown only for a non-blank search in search mode whose list is null or
                        // empty.
                        fragment.requireView().findViewById<TextView>(R.id.tvNoResult).visibility =
                            if (!MyStudioFragment.mTextSearch.isBlank() && t.isNullOrEmpty() && MyStudioFragment.isShowSearch.value == true) View.VISIBLE else View.GONE
                        fragment.requireView().findViewById<PtrClassicFrameLayout>(R.id.vPullToRefresh).refreshComplete()
                    }
                }
            }
            else -> {
                // The callback's parameter shadows t, so the searched list is what gets displayed
                // while the original t still drives the share/delete card below.
                fragment.viewmodelF.searchAudio(
                    MyStudioFragment.mTagSearch,
                    MyStudioFragment.mTextSearch,
                    { t ->
                            if (!MyStudioFragment.isShowSearch.value!!) {
                                fragment.mAdapter?.setData(t)
                                fragment.requireView().findViewById<PtrClassicFrameLayout>(R.id.vPullToRefresh).refreshComplete()
                            } else {
                                fragment.mAdapter?.setData(t)
                                fragment.requireView().findViewById<PtrClassicFrameLayout>(R.id.vPullToRefresh).refreshComplete()
                                fragment.requireView().findViewById<TextView>(R.id.tvNoResult).visibility =
                                    if (!MyStudioFragment.mTextSearch.isBlank() && t!!.isEmpty() && MyStudioFragment.isShowSearch.value!!) View.VISIBLE else View.GONE
                            }

                    })
            }
        }
        // Runs after either branch and checks the original list, not the searched one.
        if (fragment.viewmodelF.getListSelect(t ?: arrayListOf()).isNullOrEmpty()) {
            fragment.requireView().findViewById<LeafCardView>(R.id.cvShareDelete).gone()
        } else {
            fragment.requireView().findViewById<LeafCardView>(R.id.cvShareDelete).visible()
        }
    }
}
