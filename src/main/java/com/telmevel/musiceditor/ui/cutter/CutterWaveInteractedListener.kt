/*
 * Turns the wave view's touch events into playback changes on the cutter fragment. Thumb drags
 * update the seek position and progress, pause playback, adjust the position by tab and thumb, and
 * seek the shared player. Range changes store the new bounds and times, and touching down on the
 * bar pauses. The remaining callbacks do nothing.
 */
package com.telmevel.musiceditor.ui.cutter

import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.wave.AudioWaveView

class CutterWaveInteractedListener(private val fragment: CutterFragment) : AudioWaveView.IInteractedListener {
    override fun onStartFling() {
    }

    override fun onStopFling(isForcedStop: Boolean) {

    }

    override fun onProgressThumbChanging(
        progress: Float,
        progressAdjustMode: AudioWaveView.ProgressAdjustMode?
    ) {
        fragment.seekTo = progress.toInt()
        fragment.viewmodelF.currentProgress = progress
        // A null mode also differs from NONE and enters this branch. It falls to the empty else
        // below, so playback still pauses and seeks.
        if (progressAdjustMode != AudioWaveView.ProgressAdjustMode.NONE) {
            if (MainActivity.isPlayingAudio.value == true) {
                fragment.pause()
            }
            when (progressAdjustMode) {
                AudioWaveView.ProgressAdjustMode.THUMB_EDIT_WHEN_RELEASE -> {
                    if (!fragment.viewmodelF.isTabTrim.get())
                        when (fragment.binding.waveView.indexThumbProgressFixedByThumbEditWhenRelease) {
                            AudioWaveView.ThumbIndex.THUMB_LEFT -> {
                                // Cutout tab, left thumb: a position strictly above the minimum
                                // and more than 400 below the maximum resets the seek target to 0.
                                // For example, min 1000, max 5000 and progress 2000 give 2400 <
                                // 5000, so seekTo becomes 0.
                                if (progress > fragment.viewmodelF.minProgress && progress + 400 < fragment.viewmodelF.maxProgress) {
                                    fragment.seekTo = 0
                                }
                            }
                            else -> {
                            }
                        }
                    else {
                        when (fragment.binding.waveView.indexThumbProgressFixedByThumbEditWhenRelease) {
                            AudioWaveView.ThumbIndex.THUMB_LEFT -> {
                                // Trim tab, left thumb: a position at or below the minimum is
                                // clamped up to the minimum.
                                if (progress <= fragment.viewmodelF.minProgress) {
                                    fragment.seekTo =
                                        fragment.viewmodelF.minProgress.toInt()
                                }
                            }
                            else -> {
                            }
                        }
                    }

                }
                // Same cutout-tab rule, but keyed on the last focused thumb. The trim tab changes
                // nothing here.
                AudioWaveView.ProgressAdjustMode.THUMB_EDIT_CACHE -> {
                    if (!fragment.viewmodelF.isTabTrim.get()) {
                        when (fragment.binding.waveView.lastFocusThumbIndex) {
                            AudioWaveView.ThumbIndex.THUMB_LEFT -> {
                                if (progress > fragment.viewmodelF.minProgress && progress + 400 < fragment.viewmodelF.maxProgress) {
                                    fragment.seekTo = 0
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
                else -> {
                }
            }
            // Runs after every mode adjustment. With no player, nothing happens.
            BaseFragment.mPlayer?.seekTo(fragment.seekTo)
        }
    }

    override fun onTouchReleaseAudioBar(touchProgress: Float, touchInBar: Boolean) {
    }

    override fun onClickAudioBar(touchProgress: Float, touchInBar: Boolean) {
    }

    override fun onTouchDownAudioBar(touchProgress: Float, touchInBar: Boolean) {
        fragment.pause()
    }

    override fun onAudioBarScaling() {
    }

    override fun onRangerChanging(
        minProgress: Float,
        maxProgress: Float,
        adjustMode: AudioWaveView.AdjustMode?
    ) {
        fragment.viewmodelF.minProgress = minProgress
        fragment.viewmodelF.maxProgress = maxProgress
        // In the trim tab, a seek target below the new minimum is pulled up to it, so playback
        // starts inside the selected range.
        if (fragment.viewmodelF.isTabTrim.get()
            && fragment.seekTo < fragment.viewmodelF.minProgress
        ) {

            fragment.seekTo = fragment.viewmodelF.minProgress.toInt()
        }
        fragment.viewmodelF.setTimeProgress(Pair(minProgress, maxProgress))
        fragment.viewmodelF.adjustModeFirst = adjustMode
    }

}
