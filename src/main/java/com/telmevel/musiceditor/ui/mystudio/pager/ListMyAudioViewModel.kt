/*
 * Keeps the loaded audio files in a LiveData list and supplies helpers for search, multi-select,
 * select-all, pause, delete and rename. Most helpers flip flags on the objects of a
 * caller-supplied list and hand that same list back through a callback for redrawing, while pause,
 * delete and rename post the loaded list to its observers.
 */
package com.telmevel.musiceditor.ui.mystudio.pager

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal
import javax.inject.Inject

class ListMyAudioViewModel @Inject constructor(mInteractor: ListMyAudioInterator) :
    BaseViewModel<ListMyAudioListener.DatabindingLisenter, ListMyAudioListener.Interactor>(mInteractor),
    ListMyAudioListener.Listener {
    /**
     * The tag picks the case: "cancel" with blank text restores the whole loaded list, "search"
     * with blank text yields nothing, and anything else filters by case-insensitive substring.
     */
    @SuppressLint("DefaultLocale")
    fun searchAudio(
        tag: Any?,
        text: String,
        onSuccess: (listAudio: ArrayList<FileMusicLocal>) -> Unit
    ) {
        if (tag == "cancel" && text.isBlank()) {
            onSuccess(mListMyAudio.value ?: arrayListOf())
        } else if (tag == "search" && text.isBlank()) {
            onSuccess(arrayListOf())
        } else {
            // For example, the text " rock " keeps a file named "My ROCK Song"; a null loaded list
            // gives an empty result.
            val list = arrayListOf<FileMusicLocal>()
            mListMyAudio.value?.forEach {
                if (it.name.toLowerCase().contains(text.trim().toLowerCase())) {
                    list.add(it)
                }
            } ?: arrayListOf<FileMusicLocal>()
            onSuccess(list)
        }
    }

    fun setModeMultiSelect(
        list: ArrayList<FileMusicLocal>,
        isMultiSelect: Boolean = false,
        callback: ((data: ArrayList<FileMusicLocal>) -> Unit)
    ) {
        // Returns without calling back when every file is already in the requested mode, which
        // includes an empty list.
        if (list.all { it.isMultiSelect == isMultiSelect }) {
            return
        }
        list.forEach {
            it.isPlaying = false
            it.isMultiSelect = isMultiSelect
        }
        callback(list)
    }

    fun setSelectOneItem(
        list: ArrayList<FileMusicLocal>,
        item: FileMusicLocal,
        callback: ((data: ArrayList<FileMusicLocal>) -> Unit),
        callbackSelectAll: ((isSelectAll: Boolean) -> Unit)
    ) {
        // Matches by path rather than by object, giving each match the opposite of the item's
        // current selection; the second callback reports whether all entries are now selected.
        list.forEach {
            if (it.path == item.path) {
                it.isSelected = !item.isSelected
            }
        }
        callback(list)
        callbackSelectAll(isAllSelected(list, true))

    }

    fun setAllListPause() {
        // Returns early when nothing is loaded or nothing is playing, so observers are notified
        // only if some file was playing.
        if (mListMyAudio.value?.none {
                it.isPlaying
            } != false) {
            return;
        }
        mListMyAudio.value?.forEach {
            it.isPlaying = false
        }
        mListMyAudio.postValue(mListMyAudio.value)
    }

    private fun isAllSelected(list: ArrayList<FileMusicLocal>, selectAll: Boolean): Boolean {
        list.forEach {
            if (it.isSelected != selectAll) {
                return false
            }
        }
        return true
    }

    fun setAllSelect(
        list: ArrayList<FileMusicLocal>,
        selectAll: Boolean = false,
        callback: (arrayList: ArrayList<FileMusicLocal>) -> Unit
    ) {
        // Skips when every file already has the wanted selection, an empty list included;
        // otherwise it also forces multi-select and clears playing.
        if (isAllSelected(list, selectAll)) {
            return
        }
        list.forEach {
            it.isPlaying = false
            it.isMultiSelect = true
            it.isSelected = selectAll
        }
        callback(list)
    }


    var mListMyAudio = MutableLiveData<ArrayList<FileMusicLocal>>()
    fun getListSelect(list: ArrayList<FileMusicLocal>): ArrayList<FileMusicLocal> {
        val newList = arrayListOf<FileMusicLocal>()
        list.forEach {
            if (it.isSelected) {
                newList.add(it)
            }
        }
        return newList
    }

    /**
     * removeAll matches by equals, and the same list instance is posted; postValue delivers it
     * later on the main thread.
     */
    fun deleteListAudio(listDelete: ArrayList<FileMusicLocal>) {
        val list = mListMyAudio.value
        list?.removeAll(listDelete)
        mListMyAudio.postValue(list)
    }

    /**
     * oldAudio must be found by indexOf in both the passed list and the loaded list, otherwise the
     * index is -1 and the write throws.
     */
    fun changeOneItem(
        list: ArrayList<FileMusicLocal>,
        oldAudio: FileMusicLocal,
        name: String,
        path: String,
        callback: (arrayList: ArrayList<FileMusicLocal>) -> Unit
    ) {
        list[list.indexOf(oldAudio)].name = name
        list[list.indexOf(oldAudio)].path = path
        callback(list)
        val loadedList = mListMyAudio.value ?: arrayListOf()
        loadedList[loadedList.indexOf(oldAudio)].name = name
        loadedList[loadedList.indexOf(oldAudio)].path = path
        mListMyAudio.postValue(loadedList)
    }
}
