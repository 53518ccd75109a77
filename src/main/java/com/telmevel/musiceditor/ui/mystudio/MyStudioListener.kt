/*
 * Declares the contracts for the studio screen: empty listener and interactor types, plus the
 * click callbacks that the bound layout invokes on its view, including tab selection.
 */
package com.telmevel.musiceditor.ui.mystudio

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView
import com.telmevel.musiceditor.model.TabStudio

interface MyStudioListener {
    interface Listener : IBaseLisenter

    interface Interactor: IBaseInteractor

    interface DatabindingLisenter : IBaseView {
        fun onClickSearch()
        fun onClickClearText()
        fun onClickCancelSearch()
        fun onClickSelectAll()
        fun onClickBack()
        fun onClickCancelMultiSelect()
        fun onClickAdapterTab(item: TabStudio)
    }
}
