/*
 * Provides the injectable interactor for the video-to-MP3 screen, adding nothing beyond
 * BaseInteractor.
 */
package com.telmevel.musiceditor.ui.more.videomp3

import com.telmevel.musiceditor.base.interactor.BaseInteractor
import javax.inject.Inject

class VideoToMp3Interator @Inject constructor() : BaseInteractor(), VideoToMp3Listener.Interactor {
}
