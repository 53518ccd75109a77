/*
 * Screen for converting one audio file into one or more chosen output formats. setUp reads the
 * input file from the arguments into the view model, binds it and fills the format list adapter.
 * Taps on format rows toggle formats through the view model. Convert either opens a subscription
 * screen or navigates to the loading screen with the input and the checked formats.
 */
package com.telmevel.musiceditor.ui.convert

import android.content.Intent
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.base.adapter.BaseAdapter
import com.telmevel.musiceditor.base.view.BaseFragment
import com.telmevel.musiceditor.databinding.FragmentConvertBinding
import com.telmevel.musiceditor.model.OutPutConvert
import com.telmevel.musiceditor.ui.Sub7HomeActivity
import com.telmevel.musiceditor.ui.SubVipActivity
import com.telmevel.musiceditor.ui.main.MainActivity
import com.telmevel.musiceditor.utils.AppConstants
import com.telmevel.musiceditor.utils.SharePreferenceUtils

class ConvertFragment : BaseFragment<FragmentConvertBinding, ConvertViewModel>(ConvertViewModel::class.java),
    ConvertListener.DatabindingLisenter, BaseAdapter.ListItemListener {
    /**
     * Read from preferences in each onResume, so onClickConvert sees a status that changed while a
     * subscription screen was open.
     */
    var subscriptionStatus = ""
    private val outputAdapter: BaseAdapter by lazy {
        BaseAdapter(layoutInflater, R.layout.item_output_converter).apply { setListener(this@ConvertFragment) }
    }

    private fun navigateToLoading() {
        // Nothing happens when no format is checked.
        if (viewmodelF.audioSelects.isEmpty()) return
        navigateTo(
            R.id.action_converterFragment_to_loadingFragment, bundleOf(
                "KEY_EXTRA_DATA" to viewmodelF.mInputConvert,
                "KEY_EXTRA_TYPE_HANDLE" to AppConstants.TYPE_HANDLE_CONVERT
            ).apply { putParcelableArrayList("KEY_EXTRA_LIST_FORMAT_CONVERT", viewmodelF.audioSelects) }
        )
    }

    override fun onClickBack() {
        onBackPressed()
    }

    override fun onClickConvert() {
        // A stored status other than empty or Not_Subscription converts directly. Otherwise the
        // Converter flag decides whether conversion is blocked behind a subscription screen.
        if (subscriptionStatus != "" && subscriptionStatus != "Not_Subscription") {
            navigateToLoading()
        } else if (SharePreferenceUtils.getBooleanValue("Converter", activity)) {
            Toast.makeText(activity, "You have to subscribe to continue Convert Audio!", Toast.LENGTH_SHORT).show()
            // day_check_7_show picks which of the two subscription screens opens.
            if (SharePreferenceUtils.getBooleanValue("day_check_7_show", activity)) {
                startActivity(Intent(activity, Sub7HomeActivity::class.java))

            } else {
                startActivity(Intent(activity, SubVipActivity::class.java))

            }
        } else {
            navigateToLoading()
        }


    }

    override fun onClickItemOutput(item: OutPutConvert) {
        viewmodelF.changeItemCheck(item) { outputAdapter.notifyDataSetChanged() }
    }

    override fun onClickPlayPauseAudio() {
        // Copies the shared playing flag into the input before passing it on. With no input,
        // nothing runs.
        viewmodelF.mInputConvert?.apply {
            this.playing = MainActivity.isPlayingAudio.value ?: false
        }?.let {
            playPauseAudio(it)
        }
    }

    override fun onResume() {
        super.onResume()
        subscriptionStatus = SharePreferenceUtils.getStringValue("Status_Subscription", activity);
    }

    override fun setUp() {
        // Assigning runs the view model's setter, which disables the input's own format before the
        // adapter receives the list.
        viewmodelF.mInputConvert = arguments?.getParcelable("KEY_EXTRA_DATA")
        binding.viewmodel = viewmodelF
        binding.listener = this
        viewmodelF.onAttachView(this)
        outputAdapter.setData(viewmodelF.outputConverts)
        requireView().findViewById<RecyclerView>(R.id.rcvOutput).adapter = outputAdapter

        // Mirrors the shared playing state into the bound flag for as long as the view exists,
        // treating null as false.
        MainActivity.isPlayingAudio.observe(
            viewLifecycleOwner,
            { viewmodelF.isPlaying.set(it == true); })

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_convert
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
