/*
 * Shows a menu of extra tools and routes each tap to a destination. setUp binds this fragment as
 * the layout's click listener and attaches the view model. The reverse, change-speed and
 * video-to-MP3 actions all go through the storage permission check, and navigation runs only
 * inside the callback passed to that check. The advanced entry only shows a message.
 */
package com.telmevel.musiceditor.ui.more

import androidx.core.os.bundleOf
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentMoreBinding
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.PermissionUtils

class MoreFragmentFragment :
    BaseFragment<FragmentMoreBinding, MoreFragmentViewModel>(MoreFragmentViewModel::class.java),
    MoreFragmentListener.DatabindingLisenter {

    override fun getLayoutId(): Int {
        return R.layout.fragment_more
    }

    override fun setUp() {
        // The binding needs its listener and viewmodel before any click can reach the handlers
        // below; onAttachView then links the view model back to this view.
        binding!!.listener = this
        binding!!.viewmodel = viewmodelF
        viewmodelF?.onAttachView(this)
    }

    override fun onClickBack() {
        onBackPressed()
    }

    override fun onClickReverse() {
        PermissionUtils.checkPermissionStorage(activity_!!, this, {
            // Reverse and change-speed open the same select-audio destination; only this
            // KEY_EXTRA_DATA type (TYPE_EXTRA_REVERSE here, TYPE_EXTRA_SPEED for speed) tells them
            // apart.
            val bundle = bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_REVERSE)
            navigateTo(R.id.action_moreFragment_to_selectAudioFragment, bundle)
        })
    }

    override fun onClickChangeSpeed() {
        PermissionUtils.checkPermissionStorage(activity_!!, this, {
            val bundle = bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_SPEED)
            navigateTo(R.id.action_moreFragment_to_selectAudioFragment, bundle)
        })
    }

    override fun onClickVideoToMp3() {
        PermissionUtils.checkPermissionStorage(activity_!!, this, {
            // No bundle is passed here, unlike reverse and speed, because the video picker is its
            // own destination.
            navigateTo(R.id.action_moreFragment_to_selectVideoFragment)
        })

    }

    override fun onClickAdvance() {
        showMessage("This function is evolving")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
