/*
 * Shows the audio files chosen for merging in a list the user can reorder, play and prune, then
 * starts the merge. setUp points the adapter at the activity view model's mListMerge, attaches an
 * ItemTouchHelper for dragging, and sets callbackComplete so a finished track can chain to the
 * next. Each play action flips the item's isPlaying and passes the list to changeStateItem, whose
 * onSuccess result replaces adapter.data. The playingFromList flag decides whether playback
 * advances through the list. onClickMerge checks the subscription status read in onResume before
 * the save dialog bundles the current order for the loading screen.
 */
package com.telmevel.musiceditor.ui.merge

import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import android.os.Bundle
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.adapter.RecyclerDragSwipeAdapter
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentMergeListBinding
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.SubVipActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.DialogUtils
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.dialog.SaveFileMergeAudioDialog
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import com.example.swipedrag.OnStartDragListener
import com.example.swipedrag.SimpleItemTouchHelperCallback
import com.google.android.material.snackbar.Snackbar
import java.io.File
import unnamed.PlayingAudioObserver

class MergeListFragment : BaseFragment<FragmentMergeListBinding, MergeListViewModel>(
    MergeListViewModel::class.java), MergeListListener.DatabindingLisenter,
    MergeListListener.DatabindingListenerAdapter, OnStartDragListener {
    override fun getLayoutId(): Int = R.layout.fragment_merge_list

    /**
     * Kept as a field so onDestroy and onDetach can dismiss a pending undo bar.
     */
    private var undoSnackbar: Snackbar? = null
    /**
     * Set to 0 when list playback starts, then recomputed in playNextAudio from the position of
     * mMusicPlay.
     */
    private var playPosition = 0
    /**
     * True only after onClickPlayList; playing a single row or a fresh setUp leaves it false, so a
     * finished track does not chain.
     */
    private var playingFromList = false
    private var itemTouchHelper: ItemTouchHelper? = null
    /**
     * Creation waits until adapter is first read, which happens in setUp once the fragment has its
     * view; the adapter's listener is this fragment, so row events come back to the
     * DatabindingListenerAdapter methods.
     */
    private val adapterLazy = lazy {
        RecyclerDragSwipeAdapter(layoutInflater, R.layout.item_audio_merge, this).apply {
            listener = this@MergeListFragment
        }
    }

    val adapter: RecyclerDragSwipeAdapter
        get() = adapterLazy.value

    /**
     * Stays empty until onResume runs; in onClickMerge, an empty status and "Not_Subscription"
     * both lead to the same "Merge" flag check.
     */
    private var subscriptionStatus : String = ""

    override fun setUp() {
        hideKeyboard()
        binding.listener = this
        binding.viewmodel = viewModelActivity
        viewmodelF.onAttachView(this)
        // The list built on other screens is what this screen shows and edits.
        adapter.data = viewModelActivity.mListMerge
        val rcvMerges: RecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMerges)
        rcvMerges.setHasFixedSize(true)
        rcvMerges.adapter = adapter

        // The callback is built around the adapter, so drag and swipe gestures reach the adapter's
        // own move and remove handling; onStartDrag below starts drags through this helper.
        val callback: ItemTouchHelper.Callback = SimpleItemTouchHelperCallback(adapter)
        itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper!!.attachToRecyclerView(rcvMerges)


        // Bound to viewLifecycleOwner, so LiveData drops the observer when the fragment's view is
        // destroyed.
        MainActivity.isPlayingAudio.observe(viewLifecycleOwner, PlayingAudioObserver(this));
        // isComplete is nullable; only an explicit true while list playback is active advances, so
        // null, false or single-row playback stop there.
        callbackComplete = { isComplete ->
            if (isComplete == true && playingFromList) {
                playNextAudio()
            }
        }

    }

    override fun styleFragment(): Int? {
        return R.style.AppTheme_StatusColorGray
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so returning from a subscription screen picks up a changed status;
        // the !! requires a non-null stored value.
        subscriptionStatus = SharePreferenceUtils.getStringValue("Status_Subscription",activity)!!
    }
    override fun onClickClose() {
        onBackPressed()
    }

    private fun showSaveDialog() {

        val saveFileMergeAudioDialog = SaveFileMergeAudioDialog()
        // The dialog hands back the output file, channel count and quality, and these go into the
        // bundle with the input list.
        saveFileMergeAudioDialog.setUpData { file : File, desiredChanel: Int, exportQuality: String ->


            val bundle = Bundle().apply {
                putInt("KEY_EXTRA_TYPE_HANDLE", AppConstants.TYPE_HANDLE_MERGE)
                // The adapter's current order, after any drags or popup moves, is the order passed
                // on for merging.
                putParcelableArrayList("KEY_EXTRA_INPUT_LIST_MERGE", adapter.data)
                putString("KEY_EXTRA_OUT_PUT_MERGE", file.path)
                putInt("KEY_EXTRA_CHANEL_MERGE", desiredChanel)
                putString("KEY_EXTRA_QUALITY_MERGE", exportQuality)
            }

            navigateTo(R.id.action_mergeFragment_to_loadingFragment, bundle)

        }.show(requireActivity().supportFragmentManager, "SaveFileMergeAudioDialog")
    }

    /**
     * Any status other than empty or "Not_Subscription" opens the dialog at once. Otherwise, if
     * the "Merge" flag is true, a toast is shown and Sub7HomeActivity opens when
     * "day_check_7_show" is true, else SubVipActivity; if the flag is false the dialog opens.
     */
    override fun onClickMerge() {
        if(subscriptionStatus != ""){
            if(subscriptionStatus != "Not_Subscription"){
                showSaveDialog()
            }else{
                if(SharePreferenceUtils.getBooleanValue("Merge",activity)){

                    Toast.makeText(activity,"You have to subscribe to continue Merge Audio!",Toast.LENGTH_SHORT).show()
                    if (SharePreferenceUtils.getBooleanValue("day_check_7_show", activity)) {
                        startActivity(Intent(activity, Sub7HomeActivity::class.java))
                    }
                    else {
                        startActivity(Intent(activity, SubVipActivity::class.java))
                    }
                }else{
                    showSaveDialog()
                }
            }
        }else{
            if(SharePreferenceUtils.getBooleanValue("Merge",activity)){
                Toast.makeText(activity,"You have to subscribe to continue Merge Audio!",Toast.LENGTH_SHORT).show()
                if (SharePreferenceUtils.getBooleanValue("day_check_7_show", activity)) {
                    startActivity(Intent(activity, Sub7HomeActivity::class.java))
                }
                else {
                    startActivity(Intent(activity, SubVipActivity::class.java))
                }
            }else{
                showSaveDialog()
            }
        }
    }

    override fun onClickMoreMerge(view: View, item: FileMusicLocal) {
        // Taken once when the popup opens; every action below works from this index.
        val index = adapter.data.indexOf(item)
        val popup: PopupWindow? = DialogUtils.popupMergeDisplay(requireActivity(), {
            viewModelActivity.isShowPopup.set(true)
        }, {
            viewModelActivity.isShowPopup.set(false)
        },
            { /* bottomClick */
                // Moving down is skipped for the last row: with 3 items, index 2 fails 2 < 2.
                if (index < adapter.data.size - 1) {
                    adapter.onItemMove(index, index + 1)
                    val rcvMerges: RecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMerges)
                    // When the first row moves down, the list scrolls back to position 0.
                    if (index == 0) rcvMerges.scrollToPosition(
                        index
                    )
                }
            },
            { /* topClick */
                if (index > 0) {
                    adapter.onItemMove(index, index - 1)
                    val rcvMerges: RecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMerges)
                    if (index == 1) rcvMerges.scrollToPosition(
                        0
                    )
                }
            },
            { /* moveToBottonClick */
                // Only moveToBottom checks that the row is not already last; moveToTop runs for
                // any row.
                if (index < adapter.data.size - 1) {
                    adapter.moveToBottom(item)
                }
            },
            { /* moveToTopClick */
                adapter.moveToTop(item)
                val rcvMerges: RecyclerView = requireView().findViewById<RecyclerView>(R.id.rcvMerges)
                rcvMerges.scrollToPosition(0)
            }
        )
        // getLocationOnScreen fills [x, y], so the popup opens at the anchor row's top-left corner
        // in screen coordinates.
        val offset = IntArray(2)
        view.getLocationOnScreen(offset)
        popup!!.showAtLocation(
            view, Gravity.TOP or Gravity.START, offset[0],
            offset[1]
        )
    }

    override fun onClickPlayList() {
        // Pauses if anything is playing; otherwise list playback starts from row 0. An empty list
        // does nothing.
        if (MainActivity.isPlayingAudio.value == true) {
            pause()
        } else if (adapter.data.isNotEmpty()) {
            playPosition = 0
            playingFromList = true
            adapter.data[0].let { mediaLibrary ->
                playPauseAudio(mediaLibrary)
                val index = adapter.data.indexOf(mediaLibrary)
                // The flag is flipped before changeStateItem receives the index and list, and the
                // list it returns replaces adapter.data.
                mediaLibrary.isPlaying = !mediaLibrary.isPlaying
                viewModelActivity.changeStateItem(
                    "",
                    index,
                    mediaLibrary,
                    adapter.data,
                    onSuccess = { adapter.data = it }
                )
            }
        }
    }




    override fun onClickPlayPauseMusic(item: FileMusicLocal) {
        // Clearing the flag keeps a completed single track from triggering playNextAudio.
        playingFromList = false
        playPauseAudio(item)
        val index = adapter.data.indexOf(item)
        item.isPlaying = !item.isPlaying
        viewModelActivity.changeStateItem(
            "",
            index,
            item,
            adapter.data,
            onSuccess = { adapter.data = it }
        )
    }

    override fun onNotifyAdapter() {
        // Redraws every row, for example after isPlaying flags change.
        adapter.notifyDataSetChanged()
    }

    // Plays the entry that follows the currently playing one in the merge list.
    private fun playNextAudio() {
        // If mMusicPlay is not in the list, indexOf gives -1, so playback restarts at row 0. With
        // 3 items and the current one at 2, playPosition becomes 3 and nothing plays.
        playPosition = adapter.data.indexOf(mMusicPlay) + 1
        if (playPosition < adapter.data.size) {
            (adapter.data[playPosition]).let { media ->
                playPauseAudio(media)
                val index = adapter.data.indexOf(media)
                media.isPlaying = !media.isPlaying
                viewModelActivity.changeStateItem(
                    "",
                    index,
                    media,
                    adapter.data,
                    onSuccess = { adapter.data = it }
                )
            }
        }
    }



    override fun onItemAdded(item: FileMusicLocal, position: Int) {
        // Enabled when the list has at least one item; the scroll happens only if the item is
        // actually in the list.
        val layoutAction: LinearLayout = requireView().findViewById<LinearLayout>(R.id.llActionMerge)
        layoutAction.setEnabled(!adapter.data.isEmpty())
        if (adapter.data.contains(item)) {
            val rcvMerges: RecyclerView? = requireView().findViewById<RecyclerView?>(R.id.rcvMerges)
            rcvMerges?.smoothScrollToPosition(position)
        }
    }

    override fun onDeleteAudio(item: FileMusicLocal) {
        // A playing item that is deleted is paused; during list playback the next track starts.
        if (item.isPlaying) {
                pause()
                if (playingFromList) {
                   playNextAudio()
                }
        }
        // Shows an undo bar for 8000 ms, not one of the standard Snackbar lengths.
        undoSnackbar = Snackbar.make(
            requireView().findViewById<View>(R.id.rootViewMerge),
            getString(R.string.has_delete_item), 8000
        )
        // If the item is no longer found, index is -1 and Undo reinserts it at position 0.
        val index = adapter.data.indexOf(item)
        undoSnackbar?.setAction("Undo",
            View.OnClickListener {
                adapter.insertItem(item, if (index == -1) 0 else index)
                // The selection that Select File and the next merge list read gets the row back.
                viewModelActivity.mListMerge = adapter.data
            })
        undoSnackbar?.setBackgroundTint(Color.GRAY)
        undoSnackbar?.setTextColor(Color.WHITE)
        undoSnackbar?.setActionTextColor(Color.WHITE)
        undoSnackbar?.show()

        // After 50 ms, the shared list is synced and the merge action needs at least 2 items; with
        // 2 items, deleting one leaves 1, which disables the action and leaves the screen.
        postDelayInTime({
                            viewModelActivity.mListMerge = adapter.data
                            val layoutAction: LinearLayout = requireView().findViewById<LinearLayout>(R.id.llActionMerge)
                            layoutAction.isEnabled = adapter.data.size > 1
                            if (adapter.data.size <= 1) {
                                onBackPressed()
                            }
                        }, 50)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here and in onDetach stops the undo bar from staying on screen after the
        // fragment is gone.
        undoSnackbar?.dismiss()
    }

    override fun onDetach() {
        super.onDetach()
        undoSnackbar?.dismiss()
    }


    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder?) {
        // Null holders are ignored, and nothing happens if setUp has not created the helper yet.
        if (viewHolder != null) {
            itemTouchHelper?.startDrag(viewHolder)
        }
    }
}
