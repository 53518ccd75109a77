/*
 * Contracts for the select-video screen: an interactor type that adds no methods, and the
 * callbacks that SelectVideoFragment implements for preview, edit, camera capture, back and
 * dismissing the preview.
 */
package com.telmevel.musiceditor.ui.more.videomp3.select_video

import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.view.IBaseView
import com.telmevel.musiceditor.model.FileVideoLocal

interface SelectVideoListener {
    interface Interactor : IBaseInteractor {

    }

    interface DatabindingLisenter : IBaseView {
        fun onClickItemPreview(item: FileVideoLocal)
        fun onClickItemEdit(item: FileVideoLocal)
        fun onClickActionVideo()
        fun onClickBack()
        fun onClickDismissVideo()
    }
}
