/*
 * Lists local audio files held by the activity-scoped view model and routes a tapped file by the
 * select type, either to the cutter, converter, speed or loading screens or into the shared merge
 * list. The activity's mListAudio LiveData feeds the adapter. The search field filters that list
 * through searchAudio, and the field's tag tells search mode from cancel mode. Each item tap first
 * checks the file with FileUtils.checkAudioValid and acts only when it passes. The merge list
 * lives on the activity view model, so totalSelect and the merge button are recomputed from its
 * size after every add or clear.
 */
package com.telmevel.musiceditor.ui.select_audio

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.adapter.BaseAdapter
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentSelectFileBinding
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.CommonUtils
import com.telmevel.musiceditor.utils.FileUtils
import com.telmevel.musiceditor.utils.PermissionUtils
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import com.telmevel.musiceditor.utils.extension.singleClick
import kotlinx.android.synthetic.main.fragment_select_file.*
import java.io.File
import unnamed.AudioErrorHandler
import unnamed.MergeListCallback

class SelectFileFragment :
    BaseFragment<FragmentSelectFileBinding, SelectFileViewModel>(SelectFileViewModel::class.java),
    SelectFileListener.DatabindingLisenter, BaseAdapter.ListItemListener {

    /**
     * Built lazily so layoutInflater is read only once the fragment is attached; the fragment
     * registers itself as the adapter's item listener.
     */
    val adapter: BaseAdapter by lazy {
        BaseAdapter(layoutInflater, R.layout.item_audio).apply {
            setListener(this@SelectFileFragment)
        }
    }


    override fun getLayoutId() =
        R.layout.fragment_select_file

    override fun setUp() {
        binding.viewmodel = viewmodelF
        binding.listener = this
        // The select type decides what tapping an item does: 0 cutter, 1 add to merge list, 2
        // converter, 3 speed, 4 reverse. Missing arguments fall back to 0.
        viewmodelF.mTypeSelect = arguments?.getInt("KEY_EXTRA_DATA") ?: 0

        viewmodelF.onAttachView(this)
        // In merge mode the button state is set at once from the shared merge list, so it starts
        // disabled while that list holds fewer than two files.
        if (viewmodelF.mTypeSelect == AppConstants.TYPE_EXTRA_MERGE) {
            tvTitleSelect?.setText(getString(R.string.list_music))
            updateMergeButton()
        } else {
            tvTitleSelect?.setText(getString(R.string.select_song))
        }

        // Audio is loaded only when the activity list is null or empty, so coming back to this
        // screen reuses the list already loaded instead of scanning again.
        PermissionUtils.checkPermissionStorage(activity, this, {
            if (viewModelActivity.mListAudio.value.isNullOrEmpty()) {
                viewModelActivity.getAllAudioLocal()
            }
        })

        // When the view is rebuilt while search is active, the tag is restored to "search" so
        // later filtering runs in search mode.
        when {
            viewmodelF.isSearch.get() -> edtSearchAudio.tag = "search"
        }

        // Every text change toggles the clear button and re-filters the full activity list, and
        // the filtered result replaces the adapter data.
        edtSearchAudio.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                imvClearText.visibility =
                    if (editable.isNullOrBlank()) View.GONE else View.VISIBLE

                viewmodelF.searchAudio(
                    edtSearchAudio.tag,
                    "$editable",
                    viewModelActivity.mListAudio.value
                ) {
                    adapter.data = it
                    tvNoResult.visibility =
                        when {
                            // The no-result label shows only in search mode with a non-empty query
                            // and no matches; for example, "abc" with zero matches shows it, while
                            // clearing the text hides it.
                            it.isNotEmpty() || !viewmodelF.isSearch.get() || "$editable".isEmpty() -> View.GONE
                            else -> View.VISIBLE
                        }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        rcvFiles?.adapter = adapter

        // Each emission stops buffering, sets isNoAlbum for a null or empty list and ends any
        // pull-to-refresh; a null or empty list leaves the adapter's previous data in place.
        viewModelActivity.mListAudio.observe(viewLifecycleOwner, Observer {
            viewmodelF.setBuffering(false)
            viewmodelF.isNoAlbum.set(it.isNullOrEmpty())
            vPullToRefresh?.refreshComplete()
            if (it != null && it.isNotEmpty()) {
                adapter.data = it
            }
        })

        // AudioErrorHandler toasts once per failure run; item taps reset isToastError before each
        // validity check.
        isError = {
            viewmodelF.setBuffering(false)
            AudioErrorHandler(this)(it)
        }

        // A change in playing state rebinds the full activity list so the play and pause icons
        // redraw.
        MainActivity.isPlayingAudio.observe(viewLifecycleOwner, Observer {
            adapter.data = viewModelActivity.mListAudio.value
        })

        // A pull is allowed only when checkCanRefresh passes, and it asks the activity view model
        // to reload the list.
        CommonUtils.initPullToRefresh(
            vPullToRefresh,
            { checkCanRefresh() },
            { viewModelActivity.setRefreshList() })

        // With multi-select on, the count is restored from the shared merge list, and the button
        // and list are refreshed after a 400 ms delay.
        if (viewmodelF.isSelectMulti.get()) {
            viewmodelF.totalSelect.set(viewModelActivity.mListMerge.size)
            postDelayInTime({
                updateMergeButton()
                adapter.data = viewModelActivity.mListAudio.value
            }, 400L)
        }
    }

    /**
     * Resetting isToastError on each tap allows at most one error toast per tap; a true result
     * from checkAudioValid means the file failed the check. Cutter, converter and speed navigation
     * go through view.singleClick, and each destination receives a new FileMusicLocal built from
     * the item. A select type matching none of the five constants does nothing.
     */
    override fun onClickItemAudio(view: View, item: FileMusicLocal) {
        isToastError = false
        hideKeyboard()
        FileUtils.checkAudioValid(File(item.path), {
            when {
                it -> {
                    if (!isToastError) {
                        isToastError = true
                        showMessage(R.string.this_audio_error_please_try_another)
                    }
                }
                else -> {
                    when (viewmodelF.mTypeSelect) {
                        AppConstants.TYPE_EXTRA_CUT -> view.singleClick {
                            navigateTo(
                                R.id.action_selectFileFragment_to_cutterFragment,
                                bundleOf("KEY_EXTRA_DATA" to FileMusicLocal(item))
                            )
                        }
                        AppConstants.TYPE_EXTRA_MERGE -> viewmodelF.increaseSelectAudio(
                            viewModelActivity.mListAudio.value,
                            item,
                            MergeListCallback(this, item)
                        )
                        AppConstants.TYPE_EXTRA_CONVERTER -> view.singleClick {
                            navigateTo(
                                R.id.action_selectFileFragment_to_converterFragment,
                                bundleOf("KEY_EXTRA_DATA" to FileMusicLocal(item))
                            )
                        }
                        AppConstants.TYPE_EXTRA_SPEED -> view.singleClick {
                            navigateTo(
                                R.id.action_selectFileFragment_to_speedFragment,
                                bundleOf("KEY_EXTRA_DATA" to FileMusicLocal(item))
                            )
                        }
                        // Reverse has no screen of its own; it opens the loading screen with
                        // TYPE_HANDLE_REVERSE as the handling type.
                        AppConstants.TYPE_EXTRA_REVERSE -> view.singleClick {
                            navigateTo(
                                R.id.action_selectFileFragment_to_loadingFragment,
                                bundleOf("KEY_EXTRA_DATA" to FileMusicLocal(item), "KEY_EXTRA_TYPE_HANDLE" to AppConstants.TYPE_HANDLE_REVERSE)
                            )
                        }
                    }

                }
            }
        })
    }

    /**
     * Syncs totalSelect with the shared merge list size and then re-evaluates the merge button.
     */
    fun onMergeItemAdded() {
        viewmodelF.totalSelect.set(viewModelActivity.mListMerge.size)
        updateMergeButton()
    }

    override fun onClickListSelected() {
        hideKeyboard()
        navigateTo(R.id.action_selectFileFragment_to_mergeFragment)
    }

    /**
     * An invalid file goes through isError(true). Otherwise playback is toggled, the item's
     * isPlaying flag is flipped, and its index in the activity list (-1 if absent) is passed with
     * the current search text to changeStateItem, whose callback rebinds the full list.
     */
    override fun onClickPlayPauseMusic(item: FileMusicLocal) {
        isToastError = false
        FileUtils.checkAudioValid(File(item.path), {
            when {
                it -> isError.invoke(true)
                else -> {
                    playPauseAudio(item)
                    viewModelActivity.mListAudio.value?.let {
                        val playingIndex = it.indexOf(item)
                        item.isPlaying = !item.isPlaying
                        viewModelActivity.changeStateItem(
                            edtSearchAudio.text.toString(),
                            playingIndex,
                            item
                        ) {
                            adapter.data =
                                viewModelActivity.mListAudio.value as ArrayList<FileMusicLocal>
                        }
                    }
                }
            }
        })
    }

    override fun onClickSearch() {
        viewmodelF.isSearch.set(true)
        // The tag is set before clearing the text so the watcher call caused by setText("")
        // already runs in search mode.
        edtSearchAudio.tag = "search"
        edtSearchAudio?.setText("")
        // Focus and keyboard are posted to the view's queue so they run after the pending text
        // change.
        edtSearchAudio?.post {
            edtSearchAudio?.requestFocus()
            showKeyboard(edtSearchAudio)
        }
    }

    /**
     * The view model clears the selection flags; the result is posted to the LiveData, and the
     * merge list is emptied, which disables the merge button.
     */
    override fun onClickUnSelect() {
        viewmodelF.setUnSelectAll(viewModelActivity.mListAudio.value,
            {
                viewModelActivity.mListAudio.postValue(it)
                viewModelActivity.mListMerge.clear()
                updateMergeButton()
            })
    }

    /**
     * Each back press undoes one level: first the selection, then search, and only then normal
     * back navigation.
     */
    override fun onBackPressed() {
        when {
            viewmodelF.totalSelect.get() > 0 -> onClickUnSelect()
            viewmodelF.isSearch.get() -> onClickCancelSearch()
            else -> super.onBackPressed()
        }
    }

    override fun onClickCancelSearch() {
        viewmodelF.isSearch.set(false)
        // The "cancel" tag is set before clearing the text so the resulting searchAudio call runs
        // in cancel mode.
        edtSearchAudio.tag = "cancel"
        edtSearchAudio?.setText("")
        hideKeyboard()
    }

    override fun onClickClearText() {
        edtSearchAudio?.setText("")
    }

    override fun onClickClose() {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Returning to a screen in search mode puts focus and the keyboard back on the search
        // field.
        when {
            viewmodelF.isSearch.get() -> {
                edtSearchAudio?.requestFocus()
                showKeyboard(edtSearchAudio)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // Pull to refresh only while nothing is selected, no audio is playing and the list is at its top
    private fun checkCanRefresh(): Boolean {
        // Passes when multi-select is off or nothing is selected, and no audio is playing.
        if ((!viewmodelF.isSelectMulti.get() || viewmodelF.totalSelect.get() == 0) &&
            MainActivity.isPlayingAudio.value != true
        ) {
            // An empty list cannot scroll, so refresh is always allowed.
            if (adapter.data.isNullOrEmpty()) {
                return true
            }
            // A null list view yields false here because null is not equal to 0.
            return rcvFiles?.computeVerticalScrollOffset() == 0
        }
        return false
    }

    /**
     * Merging needs at least two files: with one file the button is disabled at 0.3 alpha, and
     * with two or more it is enabled and opaque.
     */
    fun updateMergeButton() {
        with(lcvSelectTopMerge) {
            isEnabled = viewModelActivity.mListMerge.size > 1
            alpha = when {
                viewModelActivity.mListMerge.size > 1 -> 1f
                else -> 0.3f
            }
        }
    }
}
