/*
 * Home screen fragment whose bound buttons open the editor features. Convert, cut and merge all
 * open the same file-selection destination and differ only in the type passed under
 * "KEY_EXTRA_DATA". Most destinations sit behind the storage permission check, while the recorder
 * also needs the microphone permission. On resume, the gold button is shown or hidden from the
 * stored subscription status.
 */
package com.telmevel.musiceditor.ui.home

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentHomeBinding
import com.telmevel.musiceditor.ui.SubHomeActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.SharePreferenceUtils
import com.telmevel.musiceditor.utils.extension.postDelayInTime
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseFragment<FragmentHomeBinding, HomeViewModel>(HomeViewModel::class.java),
    HomeListener.DatabindingLisenter {

    // Refreshed from preferences on every onResume, so it reflects the latest stored status.
    var subscriptionStatus = ""

    // Runs the callback at once if both storage permissions are already granted; otherwise it asks
    // for them and runs the callback from doPermission's completion.
    fun withStoragePermission(callback: () -> Unit) {
        val permissions = arrayOf(
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        when {
            checkPermission(permissions) -> callback.invoke()
            else -> doPermission(permissions) {
                callback.invoke()
            }
        }
    }

    override fun onClickConvert() {
        withStoragePermission {
            // The type constant tells the shared select-file screen which feature it is choosing
            // files for.
            val bundle = bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_CONVERTER)
            navigateTo(R.id.action_homeFragment_to_selectFileFragment, bundle)
        }
    }

    override fun onClickCutter() {
        withStoragePermission {
            val bundle = bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_CUT)
            navigateTo(R.id.action_homeFragment_to_selectFileFragment, bundle)
        }
    }

    // Opens the subscription activity with no permission check; the "showSub2" extra is set to
    // true for that activity to read.
    override fun onClickGold() {
        startActivity(
            Intent(activity, SubHomeActivity::class.java)
                .putExtra("showSub2", true)
        )
    }

    override fun onClickMerger() {
        withStoragePermission {
            val bundle = bundleOf("KEY_EXTRA_DATA" to AppConstants.TYPE_EXTRA_MERGE)
            navigateTo(R.id.action_homeFragment_to_selectFileFragment, bundle)
        }
    }

    override fun onClickMore() {
        withStoragePermission {
            navigateTo(R.id.action_homeFragment_to_moreFragment)
        }
    }

    override fun onClickMyStudio() {
        withStoragePermission {
            navigateTo(R.id.action_homeFragment_to_myStudioFragment)
        }
    }

    // Asks for all three permissions together, so the recorder opens only through the same grant
    // path as storage.
    override fun onClickRecorder() {
        val permissions = arrayOf(
            "android.permission.RECORD_AUDIO",
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
        )
        when {
            checkPermission(permissions) -> navigateTo(R.id.action_homeFragment_to_recordFragment)
            else -> doPermission(permissions) {
                navigateTo(R.id.action_homeFragment_to_recordFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        subscriptionStatus =
            SharePreferenceUtils.getStringValue("Status_Subscription", activity)
        // A status of "Not_Subscription" or an empty string keeps the gold button visible; any
        // other stored status hides it.
        if (subscriptionStatus != "Not_Subscription" && subscriptionStatus != "") {
            rippleGold.visibility = View.GONE
        } else {
            rippleGold.visibility = View.VISIBLE
        }
    }

    override fun setUp() {
        binding.listener = this
        viewmodelF.onAttachView(this)
        // When the MainActivity flag is set, the fragment opens My Studio after 200 ms, still
        // going through the storage permission check.
        if (MainActivity.isCreateNewFile) {
            postDelayInTime({ onClickMyStudio() }, 200L)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    override fun isHandleBackPress(): Boolean {
        return false
    }

}
