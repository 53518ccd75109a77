/*
 * Declares the video-to-MP3 screen's contracts: an empty interactor type and three click callbacks
 * that the fragment implements and sets as its binding listener.
 */
package com.telmevel.musiceditor.ui.more.videomp3

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.view.IBaseView

interface VideoToMp3Listener {
    interface Interactor : IBaseInteractor

    interface DatabindingLisenter : IBaseView {
        fun onClickExportMp3()
        fun onClickPlayPauseVideo()
        fun onClickCancelExport()
    }
}
