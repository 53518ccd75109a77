/*
 * Refreshes the speed screen by copying getPlaybackSpeed() into speed, showing it with an "x"
 * suffix and setting the seek bar to viewmodelF.progressSpeed; requireView throws if the fragment
 * has no view.
 */
package unnamed

import android.widget.TextView
import com.telmevel.musiceditor.R
import com.telmevel.musiceditor.ui.more.speed.SpeedChangeFragment
import com.jaygoo.widget.RangeSeekBar

class  SpeedUiUpdater(private val fragment: SpeedChangeFragment) : () -> Unit {
 override fun invoke() {
  fragment.speed = fragment.getPlaybackSpeed()
  fragment.requireView().findViewById<TextView>(R.id.tvCurrentSpeed).text = "${fragment.getPlaybackSpeed()}x"
  fragment.requireView().findViewById<RangeSeekBar>(R.id.rsbSpeed).setProgress(fragment.viewmodelF.progressSpeed)
 }
}
