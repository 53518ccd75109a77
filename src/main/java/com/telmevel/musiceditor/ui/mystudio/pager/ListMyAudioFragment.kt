/*
 * Shows the user's saved audio as one My Studio pager page, with pull-to-refresh, search
 * filtering, multi-select share and delete, a per-item popup menu and play/pause.
 * loadAudioFromFolder fills viewmodelF.mListMyAudio from a background coroutine, and the observers
 * registered in setUp react to that list and to shared flags. onFilter runs the search and pushes
 * its result into mAdapter. Mode state is shared through static LiveData on MyStudioFragment and
 * MainActivity, so every page sees the same select, search and playback flags. mAdapter stays null
 * until setUp runs, so the click handlers depend on setUp having run first.
 */
package com.telmevel.musiceditor.ui.mystudio.pager

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.os.bundleOf
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.adapter.BaseAdapter
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentListMyAudioBinding
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.ui.mystudio.MyStudioFragment
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.CommonUtils
import com.telmevel.musiceditor.utils.DialogUtils
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.PermissionUtils
import com.telmevel.musiceditor.utils.dialog.DeleteAudioDialog
import com.telmevel.musiceditor.utils.extension.gone
import com.telmevel.musiceditor.utils.extension.visible
import java.io.File
import kotlinx.android.synthetic.main.fragment_list_my_audio.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.AudioListObserver
import unnamed.ChangeOneItemCallback
import unnamed.DeleteListCallback
import unnamed.ErrorCallback
import unnamed.ListLoadedCallback
import unnamed.LoadMoreCallback
import unnamed.PlayingObserver
import unnamed.RefreshCallback
import unnamed.SearchObserver
import unnamed.SelectAllObserver
import unnamed.SelectMultiObserver

class ListMyAudioFragment : BaseFragment<FragmentListMyAudioBinding, ListMyAudioViewModel>(ListMyAudioViewModel::class.java), ListMyAudioListener.DatabindingLisenter, BaseAdapter.ListItemListener {
    /**
     * Assigned only in setUp; the handlers cast its data to ArrayList<FileMusicLocal>, so it must
     * hold that list type.
     */
    var mAdapter: BaseAdapter? = null

    // pull to refresh is allowed only when nothing else is going on and the list is at its top
    fun checkCanRefresh(): Boolean {
        // A flag that is still null counts as inactive here; only an explicit true blocks refresh.
        if (MyStudioFragment.isSelectMulti.value == true || MyStudioFragment.isShowSearch.value == true || MainActivity.isPlayingAudio.value == true) return false
        // An empty or unset list may always refresh; a non-empty one needs the recycler view
        // present with a scroll offset of exactly 0.
        if (!mAdapter?.data.isNullOrEmpty()) {
            val recyclerView = rcvAudio
            if (recyclerView == null || recyclerView.computeVerticalScrollOffset() != 0) return false
        }
        return true
    }

    /**
     * An item counts as playing only if it is flagged isPlaying and its path matches audioPlaying;
     * a null list finds none, so the list is reset to paused whenever the global flag says audio
     * is playing.
     */
    private fun updatePauseState(list: ArrayList<FileMusicLocal>?) {
        // if there is not any item playing and audio is playing audio, set all data to pause
        var hasPlayingItem = false
        list?.forEach { if (it.isPlaying && it.path == audioPlaying?.path) { hasPlayingItem = true } }
        if (!hasPlayingItem && MainActivity.isPlayingAudio.value == true) { viewmodelF.setAllListPause() }
    }

    internal fun loadAudioFromFolder(folderName: String) {
        // GlobalScope is not tied to this fragment's lifecycle, and postValue is needed because
        // the result is set off the main thread; observers get it later on the main thread.
        GlobalScope.launch {
            viewmodelF.mListMyAudio.postValue(viewModelActivity.getAudioWithFolder(folderName))
        }
    }

    /**
     * Any tab name not listed navigates nowhere. For Record, navigation happens only inside the
     * lambda handed to checkPermissionRecord.
     */
    override fun onClickCreateNow() {
        when (viewModelActivity.mCurrentTab) {
            "Record" -> PermissionUtils.checkPermissionRecord(activity!!, this, {
                navigateTo(R.id.action_myStudioFragment_to_recordFragment)
            })
            "Cut" -> navigateTo(R.id.action_myStudioFragment_to_selectFileFragment, bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_CUT))
            "Merge" ->  navigateTo(R.id.action_myStudioFragment_to_selectFileFragment, bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_MERGE))
            "Converter" -> navigateTo(R.id.action_myStudioFragment_to_selectFileFragment, bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_CONVERTER))
            "Speed" -> navigateTo(R.id.action_myStudioFragment_to_selectFileFragment, bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_SPEED))
            "Reverse" -> navigateTo(R.id.action_myStudioFragment_to_selectFileFragment, bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_REVERSE))
            "Video to mp3" -> navigateTo(R.id.action_myStudioFragment_to_selectVideoFragment)
        }
        // Set for every tab, including unmatched ones and Record before the permission lambda has
        // run.
        MyStudioFragment.isNavigateTo = true
    }

    override fun onClickDeleteListAudio() {
        DeleteAudioDialog(activity!!).setUpData {
            // The selection is read when the dialog's callback runs, not when the dialog opens.
            val listSelect =
                viewmodelF.getListSelect(mAdapter?.data as ArrayList<FileMusicLocal>)
            CommonUtils.deleteListAudio(listSelect, DeleteListCallback(this@ListMyAudioFragment, listSelect))
        }.show()
    }

    override fun onClickItemAudio(view: View, item: FileMusicLocal) {
        // Reset on every tap. In normal mode a tap does nothing further, because playback is
        // started through onClickPlayPauseMusic.
        isToastError = false
        if (item.isMultiSelect) {
            viewmodelF.setSelectOneItem(mAdapter?.data as ArrayList<FileMusicLocal>, item,
                {
                    mAdapter?.setData(it)
                    val listSelect = viewmodelF.getListSelect(it)
                    // For example, deselecting the only selected item posts 0 and hides the
                    // share/delete card.
                    MyStudioFragment.totalSelect.postValue(listSelect.size)
                    if (listSelect.isEmpty()) cvShareDelete.gone()
                    else cvShareDelete.visible()
                }, SelectAllCallback)
        }
    }

    override fun onClickMoreAudio(view: View, item: FileMusicLocal) {
        val pos = IntArray(2)
        view.getLocationOnScreen(pos)
        // The popup is anchored at the tapped view's screen coordinates. PopupStateAction modes 0,
        // 1 and 2 hide the keyboard, close the popup state, and show loading; DeleteAudioAction
        // mode 0 deletes and mode 1 only pauses.
        val popupWindow = DialogUtils.popupMyStudioDisplay(activity!!, item, PopupStateAction(0,this), PopupStateAction(1,this),
            DeleteAudioAction(0,this,item), PopupStateAction(2,this),
            { newName: String, path: String ->
                hideKeyboard()
                viewmodelF.changeOneItem(mAdapter?.data as ArrayList<FileMusicLocal>, item,newName,path,ChangeOneItemCallback(this))
            },
            DeleteAudioAction(1,this,item))
        // Posted true here; PopupStateAction mode 1 posts it back to false.
        MyStudioFragment.isShowPopup.postValue(true)
        popupWindow.showAtLocation(view, Gravity.TOP or Gravity.START,pos[0],pos[1])
    }

    override fun onClickPlayPauseMusic(item: FileMusicLocal) {
        // if this item has error
        FileUtils.checkAudioValid(File(item.path)) {

            // A true result from checkAudioValid goes to the error path and the item is left
            // untouched.
            if (it) {
                isError(true)

            } else {
                if (!item.isMultiSelect) {
                    playPauseAudio(item)
                    viewmodelF.mListMyAudio.value?.let { list ->
                        val pos = list.indexOf(item)
                        item.isPlaying = !item.isPlaying
                        viewModelActivity.changeStateItem(
                            MyStudioFragment.mTextSearch,
                            pos, item,
                            viewmodelF.mListMyAudio.value!!,
                            ListLoadedCallback(this)
                        )
                    }
                }
            }

        }

    }


    override fun onClickShareListAudio() {
        val listSelect = viewmodelF.getListSelect(mAdapter?.data as ArrayList<FileMusicLocal>)
        CommonUtils.shareListAudio(activity!!, listSelect)
    }

    fun onFilter(tag: Any, textSearch: String) {
        try {
            // The reload is asynchronous, so the search below runs on the current list, and the
            // reloaded list arrives later through the observer.
            if (MainActivity.isPlayingAudio.value == null || mAdapter?.data.isNullOrEmpty() && MainActivity.isPlayingAudio.value == false) {
                loadAudioFromFolder(viewModelActivity.mCurrentFolder.path)
            }

            // Runs only when search is explicitly false; a null value skips it.
            if (MyStudioFragment.isShowSearch.value == false) {
                updatePauseState(viewmodelF.mListMyAudio.value)
            }
            viewmodelF.searchAudio(tag,textSearch) {
                mAdapter?.setData(it)
                // The label shows only with search open, non-empty text and zero matches, e.g.
                // searching "abc" with no hits.
                tvNoResult.visibility =
                    if (it.isNotEmpty() || MyStudioFragment.isShowSearch.value != true || textSearch.isEmpty()) View.GONE
                    else View.VISIBLE
                vPullToRefresh.refreshComplete()
            }
        } catch (e: NullPointerException) {
            // A page not attached yet has no activity: the cast behind viewModelActivity fails
            // (a NullPointerException since Kotlin 1.4, TypeCastException before); it loads when set up or selected.
        }
    }

    /**
     * Does nothing while multi-select is already on. Otherwise it pauses playback and enters
     * multi-select with select-all off and a count of 0.
     */
    override fun onLongClickItem(item: FileMusicLocal) {
        hideKeyboard()
        if (MyStudioFragment.isSelectMulti.value == true) return
        pause()
        MyStudioFragment.isSelectMulti.postValue(true)
        MyStudioFragment.isSelectAll.postValue(false)
        MyStudioFragment.totalSelect.postValue(0)
    }

    /**
     * The adapter is attached before the observers are registered, so a value delivered on
     * registration already finds mAdapter set.
     */
    override fun setUp() {
        binding.setListener(this)
        viewmodelF.onAttachView(this)

        CommonUtils.initPullToRefresh(vPullToRefresh,
            RefreshCallback(this),
            LoadMoreCallback(this)
        )
        val adapter = BaseAdapter(layoutInflater, R.layout.item_my_audio)
        adapter.setListener(this)
        this.mAdapter = adapter
        rcvAudio?.adapter = adapter

        MyStudioFragment.isShowSearch.observe(viewLifecycleOwner, SearchObserver(this))
        viewmodelF.mListMyAudio.observe(viewLifecycleOwner, AudioListObserver(this))

        MainActivity.isPlayingAudio.observe(viewLifecycleOwner, PlayingObserver(this))

        MyStudioFragment.isSelectMulti.observe(viewLifecycleOwner, SelectMultiObserver(this))

        MyStudioFragment.isSelectAll.observe(viewLifecycleOwner, SelectAllObserver(this))

        isError = ErrorCallback(this)
        //load audio files the first time
        if(MyStudioFragment.isFirstGetMyStudio){

            MyStudioFragment.isFirstGetMyStudio = false
            loadAudioFromFolder(viewModelActivity.mCurrentFolder.path)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_list_my_audio
    }

    // Back is My Studio's (it closes search and multi-select first), not each page's.
    override fun isHandleBackPress(): Boolean {
        return false
    }

    /**
     * In mode 0 any exception is swallowed, so the file may be gone while the list entry remains,
     * or the reverse. Any other mode only pauses, and only if this item's path is the one playing.
     */
    private class DeleteAudioAction(private val mode: Int, private val fragment: ListMyAudioFragment,private val item: FileMusicLocal): () -> Unit{
        override fun invoke() {
         if(mode == 0){
             try {
                 if (item.isPlaying)fragment.pause()
                 val file = File(item.path)
                 if (file.exists()) file.delete()
                 fragment.viewmodelF.deleteListAudio(arrayListOf(item))
             } catch (e: Exception) {
             }
            }else if (BaseFragment.audioPlaying?.path == item.path) { fragment.pause() }
        }

    }

    /**
     * Any mode other than 0, 1 or 2 does nothing.
     */
    private class PopupStateAction(private val mode: Int, private val fragment: ListMyAudioFragment): () -> Unit{
        override fun invoke() {
            when(mode){
                0 -> fragment.hideKeyboard()
                1 -> {
                    MyStudioFragment.isShowPopup.postValue(false)
                    fragment.hideLoading()
                }
                2-> fragment.showLoading()
            }

        }
    }
    companion object {
        /**
         * Static and assigned outside this class; while it is null, select-all changes reach no
         * one.
         */
        var callbackChangeStateSelectAll: ((Boolean) -> Unit)? = null
        /**
         * Attaches an empty Bundle, so the page has no arguments to read.
         */
        fun newInstance(): ListMyAudioFragment {
            val args = Bundle()
            val fragment = ListMyAudioFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * A single stateless object, so every item callback forwards to whatever
     * callbackChangeStateSelectAll holds at call time.
     */
    private object SelectAllCallback : (Boolean) -> Unit {
        override fun invoke(isSelectAll: Boolean) {
            callbackChangeStateSelectAll?.invoke(isSelectAll)
        }
    }
}
