/*
 * Holds the convert screen's state: the input file, a fixed list of four output formats with
 * enabled and checked flags, and a playing flag for binding. Setting the input recomputes which
 * formats are usable. Taps toggle formats while keeping at least one checked.
 */
package com.telmevel.musiceditor.ui.convert

import androidx.databinding.ObservableBoolean
import com.telmevel.musiceditor.base.viewmodel.BaseViewModel
import com.telmevel.musiceditor.model.FileMusicLocal
import com.telmevel.musiceditor.model.OutPutConvert
import javax.inject.Inject

class ConvertViewModel @Inject constructor(mInteractor: ConvertInterator) :
    BaseViewModel<ConvertListener.DatabindingLisenter, ConvertListener.Interactor>(mInteractor),
    ConvertListener.Listener {
    var isPlaying = ObservableBoolean(false)
    /**
     * Example: the name song.mp3 disables and unchecks MP3. If nothing else was checked, AAC, the
     * first enabled format, becomes checked. A null name leaves every format enabled.
     */
    var mInputConvert: FileMusicLocal? = null
        set(value) {
            field = value
            // the input's own format can't be chosen as output; the others can
            outputConverts.forEach { output ->
                output.isEnable = value?.name?.toLowerCase()?.endsWith((output.type.toLowerCase())) != true
                if (!output.isEnable) output.isCheck = false
            }
            // keep at least one output format selected
            if (audioSelects.size <= 0) {
                outputConverts.find { it.isEnable && !it.isCheck }?.apply {
                    isCheck = true

                }
            }
        }
    var outputConverts: ArrayList<OutPutConvert> = arrayListOf(
        OutPutConvert("MP3"), OutPutConvert("AAC"), OutPutConvert("M4A"), OutPutConvert("WAV")
    )

    fun changeItemCheck(item: OutPutConvert, callback: () -> Unit) {

        outputConverts.forEach {
            if (it.type == item.type) {
                // Unchecking the only checked format returns early and also skips the callback.
                if (audioSelects.size == 1 && audioSelects[0].type == item.type) return
                it.isCheck = !it.isCheck
            }
        }
        callback()
    }

    /**
     * Built anew on each read, so callers get a copy that lists the checked formats in list order.
     */
    val audioSelects: ArrayList<OutPutConvert>
        get() = ArrayList(outputConverts.filter { it.isCheck })

}
