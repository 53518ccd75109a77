/*
 * Holds state for the video-to-MP3 screen: the chosen video, an edit flag, and Long centre, trim
 * start, trim end and trim duration values, all starting at null, false or zero.
 */
package com.telmevel.musiceditor.ui.more.videomp3

import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileVideoLocal

import javax.inject.Inject

class VideoToMp3ViewModel @Inject constructor(mInteractor: VideoToMp3Interator) :
    BaseViewModel<VideoToMp3Listener.DatabindingLisenter, VideoToMp3Listener.Interactor>(
        mInteractor
    ) {
    var video: FileVideoLocal? = null
    var isEdit = false
    var centerProgress = 0L
    var trimStart = 0L
    var trimEnd = 0L
    var trimDuration = 0L
}
