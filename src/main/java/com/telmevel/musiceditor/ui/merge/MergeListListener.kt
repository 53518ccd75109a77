/*
 * Holds the merge screen's contracts: empty Listener and Interactor markers for the view model and
 * interactor, and two callback sets that MergeListFragment implements.
 */
package com.telmevel.musiceditor.ui.merge

import android.view.View
import com.telmevel.musiceditor.base.interactor.IBaseInteractor
import com.telmevel.musiceditor.base.model.IBaseLisenter
import com.telmevel.musiceditor.base.view.IBaseView
import com.telmevel.musiceditor.model.FileMusicLocal

interface MergeListListener {
    interface Listener : IBaseLisenter
    interface Interactor : IBaseInteractor
    /**
     * Screen-level actions; the fragment assigns itself to binding.listener so the bound layout
     * can call these.
     */
    interface DatabindingLisenter : IBaseView {
        fun onClickClose()
        fun onClickMerge()
        fun onClickPlayList()
        fun onNotifyAdapter()
    }

    /**
     * Per-row callbacks, received by the fragment because it sets itself as the adapter's
     * listener.
     */
    interface DatabindingListenerAdapter {
        fun onClickMoreMerge(view: View, item: FileMusicLocal)
        fun onClickPlayPauseMusic(item: FileMusicLocal)
        fun onItemAdded(item: FileMusicLocal, position: Int)
        fun onDeleteAudio(item: FileMusicLocal)
    }
}
