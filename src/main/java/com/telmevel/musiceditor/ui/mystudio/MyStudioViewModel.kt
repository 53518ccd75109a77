/*
 * Holds the studio screen's state: observable flags for search, popup and multi-select modes, and
 * seven tab titles paired by index with seven list fragments. Selecting a tab leaves exactly one
 * title marked selected and reports its index and title so the caller can refresh its adapter.
 */
package com.telmevel.musiceditor.ui.mystudio

import androidx.databinding.ObservableBoolean
import androidx.fragment.app.Fragment
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.TabStudio
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import javax.inject.Inject

class MyStudioViewModel @Inject constructor(mInteractor: MyStudioInterator) :
    BaseViewModel<MyStudioListener.DatabindingLisenter, MyStudioListener.Interactor>(mInteractor),
    MyStudioListener.Listener {
    var isSearch = ObservableBoolean(false)
    var isShowPopup = ObservableBoolean(false)
    var isSelectMulti = ObservableBoolean(false)
    var isSelectAll = ObservableBoolean(false)

    /**
     * Index order must match mFragment, and only the first tab starts out selected.
     */
    var mListTitle = arrayListOf(
        TabStudio("Cut", true),
        TabStudio("Merge", false),
        TabStudio("Converter", false),
        TabStudio("Record", false),
        TabStudio("Speed", false),
        TabStudio("Reverse", false),
        TabStudio("Video to mp3", false)
    )
    var mFragment = arrayListOf<Fragment>(
        ListMyAudioFragment.newInstance(),
        ListMyAudioFragment.newInstance(),
        ListMyAudioFragment.newInstance(),
        ListMyAudioFragment.newInstance(),
        ListMyAudioFragment.newInstance(),
        ListMyAudioFragment.newInstance(),
        ListMyAudioFragment.newInstance()
    )

    /**
     * The item must be found in mListTitle by indexOf, or position is -1 and the write throws; for
     * example, picking Merge clears Cut and reports (1, "Merge").
     */
    fun changeItemSelected(item: TabStudio, notifyAdapter: ((position:Int, title: String) -> Unit)) {
        val position = mListTitle.indexOf(item)
        mListTitle.forEach {
            it.isSelected = false
        }
        mListTitle[position].isSelected = true
        notifyAdapter(position, item.title)
    }
}
