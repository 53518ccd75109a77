/*
 * Declares the audio list page's contracts: empty listener and interactor types, and the view
 * callbacks for bulk delete and share, play or pause, item click, long click, create, and a
 * per-item more action.
 */
package com.telmevel.musiceditor.ui.mystudio.pager

import android.view.View
import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView
import com.telmevel.musiceditor.model.FileMusicLocal

interface ListMyAudioListener {
    interface Listener : IBaseLisenter

    interface Interactor: IBaseInteractor

    interface DatabindingLisenter : IBaseView {
        fun onClickDeleteListAudio()
        fun onClickShareListAudio()
        fun onClickPlayPauseMusic(item: FileMusicLocal)
        fun onClickItemAudio(view: View, item: FileMusicLocal)
        fun onLongClickItem(item: FileMusicLocal)
        fun onClickCreateNow()
        fun onClickMoreAudio(view: View, item: FileMusicLocal)
    }
}
