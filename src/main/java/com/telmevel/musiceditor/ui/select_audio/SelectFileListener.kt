/*
 * Groups the select-file screen contracts: marker interfaces for the view model listener and the
 * interactor, and the binding callbacks SelectFileFragment implements for search, clearing,
 * unselecting, closing, opening the merge list and handling item taps and play or pause on a given
 * file.
 */
package com.telmevel.musiceditor.ui.select_audio

import android.view.View
import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView
import com.telmevel.musiceditor.model.FileMusicLocal

interface SelectFileListener {
    interface Listener : IBaseLisenter

    interface Interactor : IBaseInteractor

    interface DatabindingLisenter : IBaseView {
        fun onClickClearText()
        fun onClickSearch()
        fun onClickUnSelect()
        fun onClickCancelSearch()
        fun onClickClose()
        fun onClickListSelected()
        fun onClickPlayPauseMusic(item: FileMusicLocal)
        fun onClickItemAudio(view: View, item: FileMusicLocal)
    }
}
