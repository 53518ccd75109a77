/*
 * Passes each validity pair, a flag and a string, from LiveData to the cutter fragment's
 * validStateBtnCut.
 */
package unnamed

import androidx.lifecycle.Observer
import com.telmevel.musiceditor.ui.cutter.CutterFragment
import kotlin.Pair

class ValidStateObserver(val fragment: CutterFragment) : Observer<Pair<Boolean, String>> {
    override fun onChanged(validState: Pair<Boolean, String>) {
        fragment.validStateBtnCut(validState)
    }

}
