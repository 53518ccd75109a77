/*
 * Handles a finished record file. It stores the file on the fragment and adds the elapsed duration
 * if recording or resumed. It then enables saving and moves the fragment to state 0.
 */
package unnamed

import com.telmevel.musiceditor.ui.record.RecordFragment
import java.io.File

internal class OnRecordFileReady(private val fragment: RecordFragment) : Function1<File, Unit> {

  override operator fun invoke(it: File) {
    fragment.hideKeyboard()
    fragment.renamedFile = it
    if ((fragment.state == fragment.stateRecording) || (fragment.state == fragment.stateResumed))  {
      fragment.accumulateDuration()
    }
    fragment.saveEnabled = true
    fragment.changeState(0)
  }
}
