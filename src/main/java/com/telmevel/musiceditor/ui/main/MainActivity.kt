/*
 * Main activity of the app. During setup it closes itself if it is not the task root, and
 * otherwise attaches itself to its view model as the view. It supplies its layout, passes activity
 * results on to the navigation host's child fragments, and holds state in companion fields.
 */
package com.telmevel.musiceditor.ui.main

import android.annotation.SuppressLint
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.view.BaseActivity
import com.telmevel.musiceditor.databinding.ActivityMainBinding
import com.telmevel.musiceditor.utils.AppConstants

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>(MainViewModel::class.java)
    , MainListener.DatabindingLisenter {
    @SuppressLint("CheckResult")
    override fun setUp() {
        // A second copy opened into an existing task is finished before attachment, so only the
        // task-root instance binds to the view model.
        if(!isTaskRoot){
            finish();
            return;
        };
        viewModel.onAttachView(this);

    }

    /**
     * Companion fields last for the whole process and are shared by every instance.
     */
    companion object {
        var isCreateNewFile: Boolean = false
        var tabCreateNewFile: String = AppConstants.TAB_CUT
        /**
         * Holds no value until something sets or posts one.
         */
        var isPlayingAudio: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the fragments hosted by the navigation fragment
        supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.forEach {
            it.onActivityResult(requestCode,resultCode,data)
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.activity_main;
    }

}
