/*
 * Holds the audio picker's selection state: per-file counts kept on FileMusicLocal items, their
 * sum in totalSelect, and flags bound to the layout. Each operation changes or filters the lists
 * it is handed and delivers the result through an onSuccess callback. Counts are matched by path,
 * and increaseSelectAudio caps the summed size at LIMIT_SIZE_SELECT.
 */
package com.telmevel.musiceditor.ui.select_audio

import android.annotation.SuppressLint
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.telmevel.musiceditor.BaseApplication
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.utils.AppConstants.LIMIT_SIZE_SELECT
import com.telmevel.musiceditor.utils.AppConstants.TYPE_EXTRA_MERGE
import javax.inject.Inject

class SelectFileViewModel @Inject constructor(mInteractor: SelectFileInterator)
    : BaseViewModel<SelectFileListener.DatabindingLisenter, SelectFileListener.Interactor>(mInteractor),
    SelectFileListener.Listener {

    /**
     * Only TYPE_EXTRA_MERGE (1) turns multi-select on. The initial 0 does not pass through the
     * setter, so isSelectMulti keeps its own initial true until a type is assigned.
     */
    var mTypeSelect : Int =0
        set(value) {
            field = value
            isSelectMulti.set(value == TYPE_EXTRA_MERGE)
        }

    var isSearch = ObservableBoolean(false)
    var isNoAlbum = ObservableBoolean(true)
    var isSelectMulti = ObservableBoolean(true)

    var totalSelect = ObservableInt(0)

    fun setBuffering(buffering: Boolean) {
        if (buffering) view.showLoading() else view.hideLoading()
    }

    fun checkSelectMulti(listAudio: ArrayList<FileMusicLocal>,listCheck: ArrayList<FileMusicLocal>,onSuccess: (ArrayList<FileMusicLocal>) ->Unit) {
        // The new list holds the same item objects, so the counts written below also change the
        // items of listAudio. Example: if listCheck holds path A twice, A gets a count of 2, and
        // items missing from listCheck get 0.
        var listHadSelect = ArrayList<FileMusicLocal>()
        listHadSelect.addAll(listAudio)
        listHadSelect.forEach { item ->
            var total=0
            listCheck.forEach {
                it.apply {
                    if (it.path == item.path)
                        total++
                }
            }
            item.totalSelect = total
        }
        onSuccess.invoke(listHadSelect)
    }

    /**
     * The count is raised before the size check so that the new selection is included. If the
     * limit is exceeded, the count is rolled back, a message is shown, and onSuccess is not
     * called. With a null list both totals stay 0 and no callback runs.
     */
    fun increaseSelectAudio(listAudioSelected: ArrayList<FileMusicLocal>? = null,item: FileMusicLocal,onSuccess : (ArrayList<FileMusicLocal>?) ->Unit) {
        item.totalSelect++
        listAudioSelected?.forEach {
            if (it.path == item.path)
                it.totalSelect = item.totalSelect
        }
        // Only the list's entries are summed. If item's path is not in the list, its own count is
        // left out of both total and size.
        var total = 0
        listAudioSelected?.forEach{
            if (it.totalSelect > 0) {
                total += it.totalSelect
            }
        }
        var totalSize = 0L
        listAudioSelected?.forEach{
            if (it.totalSelect > 0) {
                totalSize += it.size_on_disk*it.totalSelect
            }
        }
        // Example: one entry with size_on_disk 204800 selected twice gives 409600 / 1024 = 400.
        // That is above the limit of 300, so the second selection is undone.
        if (totalSize/(1024f) > LIMIT_SIZE_SELECT) {
            item.totalSelect--
            listAudioSelected?.forEach {
                if (it.path == item.path)
                    it.totalSelect = item.totalSelect
            }
            total--
            totalSelect.set(total)
            view.showMessage(BaseApplication.mApp.getString(R.string.limit_seclet_audio))
        } else {
            totalSelect.set(total)
            listAudioSelected?.let { onSuccess.invoke(it) }
        }
    }

    @SuppressLint("DefaultLocale")
    fun searchAudio(src: Any?,text : String,listMusic : ArrayList<FileMusicLocal>? = null,onSuccess: (ArrayList<FileMusicLocal>)-> Unit) {
        // Blank text after cancel restores the full list, and blank text on search shows nothing.
        // Any other source with blank text falls through, and since every name contains an empty
        // string, it returns a copy of the whole list.
        if (src == "cancel" && text.isBlank()) {
            onSuccess(listMusic?: arrayListOf())
        } else if (src == "search" && text.isBlank()) {
            onSuccess(arrayListOf())
        } else {
            var listAudios = listMusic?: arrayListOf()
            var list = arrayListOf<FileMusicLocal>()
            // Matching is a case-insensitive substring test using the default locale's
            // lowercasing.
            listAudios.forEach { item ->
                if (item.name.toLowerCase().contains(text.toLowerCase()))
                    list.add(item)
            }
            onSuccess(list)
        }
    }

    fun setUnSelectAll(listAudio: ArrayList<FileMusicLocal>? = null,onSuccess: (ArrayList<FileMusicLocal>?) -> Unit) {
        listAudio?.forEach {
            it.totalSelect = 0
        }
        totalSelect.set(0)
        listAudio?.let { onSuccess(it) }
    }

}
