/*
 * Keeps a tab strip and a ViewPager of audio-list pages in step: swiping a page selects the tab at
 * the same index, and clicking a tab moves the pager. Each change stores the tab title and its
 * output folder in the activity view model. Typed search text and the field's tag are kept in
 * companion state and passed to the visible list page's filter. Popup, multi-select, search and
 * select-all flags, plus the selection count, are companion LiveData that other classes can set.
 * The fragment observes them for the life of its view.
 */
package com.telmevel.musiceditor.ui.mystudio

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.adapter.BaseAdapterObject
import com.telmevel.musiceditor.base.adapter.FragmentAdapter
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentMyStudioBinding
import com.telmevel.musiceditor.model.TabStudio
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.ui.mystudio.pager.ListMyAudioFragment
import com.telmevel.musiceditor.utils.FileUtils
import kotlinx.android.synthetic.main.fragment_my_studio.*
import unnamed.SelectAllCallback
import unnamed.SelectAllCountObserver
import unnamed.SwitchObserver

class MyStudioFragment : BaseFragment<FragmentMyStudioBinding, MyStudioViewModel>(MyStudioViewModel::class.java),
    MyStudioListener.DatabindingLisenter, BaseAdapterObject.ListItemListener {

    /**
     * Companion members are static, so they outlive this fragment instance and keep their values
     * between visits.
     */
    companion object {
        var isFirstGetMyStudio = false
        var isShowPopup = MutableLiveData<Boolean>().apply { value = false }
        var isSelectMulti = MutableLiveData<Boolean>().apply { value = false }
        var isShowSearch = MutableLiveData<Boolean>().apply { value = false }
        var isSelectAll = MutableLiveData<Boolean>().apply { value = false }
        var totalSelect = MutableLiveData<Int>().apply { value = 0 }
        var mTextSearch = ""
        var mTagSearch: Any? = null
        var isNavigateTo = false
    }

    /**
     * The strip's click events come back to this fragment through onClickAdapterTab.
     */
    private val mAdapterTab by lazy {
        BaseAdapterObject<TabStudio>(
            layoutInflater,
            R.layout.item_tab_my_studio
        ).apply {
            setListener(this@MyStudioFragment)
        }
    }
    /**
     * Page order follows viewmodelF.mFragment, and page positions index mAdapterTab.data, so that
     * list and mListTitle must line up index for index.
     */
    private val pagerAdapter by lazy {
        FragmentAdapter(childFragmentManager, viewmodelF.mFragment)
    }

    override fun getLayoutId() = R.layout.fragment_my_studio

    override fun setUp() {
        MainActivity.isPlayingAudio.postValue(false)
        isFirstGetMyStudio = true
        binding.listener = this
        binding.viewmodel = viewmodelF
        viewmodelF.onAttachView(this)

        viewModelActivity.mCurrentFolder = FileUtils.getOutputFolder("Music Editor/Cut")

        // A limit equal to the page count keeps every page alive instead of recreating it on
        // swipes.
        vPagerMyStudio?.offscreenPageLimit = viewmodelF.mFragment.size
        vPagerMyStudio.adapter = pagerAdapter
        vPagerMyStudio.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {

                // The callback updates the folder, redraws the strip, scrolls it to the new tab
                // and reapplies the search to that page. An untagged field filters with "".
                // Example: swiping to page 2 selects the tab at index 2.
                viewmodelF.changeItemSelected(mAdapterTab.data[position] as TabStudio) { tabIndex, title ->
                    changeName(title)
                    mAdapterTab.notifyDataSetChanged()
                    rcvTab.smoothScrollToPosition(position)
                    onFilterToAnyTab(vPagerMyStudio.currentItem, edtSearchAudio.tag ?: "")
                }
            }
        })
        // Posted to the view's message queue, so it runs after the current setup has finished.
        vPagerMyStudio?.post { vPagerMyStudio?.currentItem = 0 }
        mAdapterTab.setDataItem(viewmodelF.mListTitle)
        // Attached on a later pass, after setDataItem has already filled the tab list.
        rcvTab?.post {
            rcvTab?.adapter = mAdapterTab
        }
        if (MainActivity.isCreateNewFile) {
            MainActivity.isCreateNewFile = false
        }
        edtSearchAudio.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Text and tag are saved so that a later page change can reapply the same filter.
                mTextSearch = editable.toString()
                mTagSearch = edtSearchAudio.tag
                // The clear button shows only when the text is not blank and the field is not
                // GONE.
                imvClearText.visibility =
                    if (editable.isNullOrBlank() || edtSearchAudio?.visibility == View.GONE) View.GONE else {
                        View.VISIBLE
                    }
                onFilterToAnyTab(vPagerMyStudio.currentItem, mTagSearch ?: "")
            }

            override fun beforeTextChanged(sequence: CharSequence?, start: Int, end: Int, countAddOrDelete: Int) {
            }

            override fun onTextChanged(
                sequence: CharSequence?,
                regionStart: Int,
                oldRegionLength: Int,
                newRegionLength: Int
            ) {
            }

        })
        // Each flag gets its own SwitchObserver index. Binding to viewLifecycleOwner removes the
        // observers when the view is destroyed.
        isShowPopup.observe(viewLifecycleOwner, SwitchObserver(0, this))
        isSelectMulti.observe(viewLifecycleOwner, SwitchObserver(1, this))
        isShowSearch.observe(viewLifecycleOwner, SwitchObserver(2, this))
        isSelectAll.observe(viewLifecycleOwner, SwitchObserver(3, this))
        totalSelect.observe(viewLifecycleOwner, SelectAllCountObserver(this))

        // This static hook lets list pages report select-all changes back to this fragment.
        ListMyAudioFragment.callbackChangeStateSelectAll = SelectAllCallback(this)
    }

    // Stores the selected tab and points the current folder at that tab's output folder
    private fun changeName(title: String) {
        viewModelActivity.mCurrentTab = title

        // Titles that match no branch fall back to the Cut folder, the same folder setUp starts
        // with. Example: "Converter" maps to "Music Editor/Converted".
        viewModelActivity.mCurrentFolder = when (title) {
            "Record" -> FileUtils.getOutputFolder("Music Editor/Record")
            "Reverse" -> FileUtils.getOutputFolder("Music Editor/Reverse")
            "Cut" -> FileUtils.getOutputFolder("Music Editor/Cut")
            "Merge" -> FileUtils.getOutputFolder("Music Editor/Merge")
            "Speed" -> FileUtils.getOutputFolder("Music Editor/Speed")
            "Video to mp3" -> FileUtils.getOutputFolder("Music Editor/Video to mp3")
            "Converter" -> FileUtils.getOutputFolder("Music Editor/Converted")
            else -> FileUtils.getOutputFolder("Music Editor/Cut")
        }
    }

    internal fun changeTotalSelect(total: Int) {
        // The view model's select-all flag wins over the count. Example: with select-all off, a
        // total of 3 shows select_append with "3", and a total of 0 shows the plain select text.
        if (viewmodelF.isSelectAll.get()) {
            tvTotalSelect?.text = getString(R.string.select_append, "All")
        } else if (total == 0) {
            tvTotalSelect?.text = getString(R.string.select)
        } else {
            tvTotalSelect?.text = getString(R.string.select_append, total.toString())
        }
    }

    // Applies the current search text to the audio list shown at the given page
    private fun onFilterToAnyTab(position: Int, tag: Any) {
        (vPagerMyStudio.adapter as FragmentAdapter).getItem(position).run {
            // Only list pages are filtered; other page types are left alone.
            if (this is ListMyAudioFragment) {
                onFilter(tag, mTextSearch)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every back press hides the popup. It then closes the search first, or leaves multi-select
     * second, and otherwise hands the press to the base class.
     */
    override fun onBackPressed() {
        isShowPopup.postValue(false)
        when {
            isShowSearch.value == true -> {
                onClickCancelSearch()
            }
            isSelectMulti.value == true -> {
                isSelectMulti.postValue(false)
                hideKeyboard()
            }
            else -> {
                super.onBackPressed()
            }
        }
    }

    override fun onClickAdapterTab(item: TabStudio) {
        // Clicking the tab that is already selected does nothing.
        if (item.isSelected) return
        viewmodelF.changeItemSelected(item) { tabIndex, title ->
            changeName(title)

            mAdapterTab.notifyDataSetChanged()
            // Changing the page also runs the page listener set in setUp, which filters the new
            // page.
            vPagerMyStudio.currentItem = tabIndex
        }
    }

    override fun onClickBack() {
        onBackPressed()
    }

    override fun onClickCancelMultiSelect() {
        isSelectMulti.postValue(false)
        hideKeyboard()
    }

    override fun onClickCancelSearch() {
        isShowSearch.postValue(false)
        // The tag is what afterTextChanged passes to the list page as the filter tag.
        edtSearchAudio.tag = "cancel"
        hideKeyboard()
    }

    override fun onClickClearText() {
        edtSearchAudio?.setText("")
    }

    override fun onClickSearch() {
        isShowSearch.postValue(true)
        // The tag is set before the text is cleared, so the filter run by the clearing already
        // sees "search".
        edtSearchAudio.tag = "search"
        edtSearchAudio?.setText("")
        // Focus and the keyboard are posted to run after the pending main-thread updates.
        edtSearchAudio?.post {
            edtSearchAudio?.requestFocus()
            showKeyboard(edtSearchAudio)
        }

    }

    override fun onClickSelectAll() {
        // The toggle flips the view model's current flag. Example: if it is true, this posts false
        // and resets the count to 0.
        val selectAllFlag = !viewmodelF.isSelectAll.get()
        isSelectAll.postValue(selectAllFlag)
        if (!selectAllFlag) totalSelect.postValue(0)
    }
}
