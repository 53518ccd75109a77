package unnamed

import com.telmevel.musiceditor.ui.record.RecordFragment
import java.io.File

internal class OnRecordFileReady(private val holder: RecordFragmentHolder) : Function1<File, Unit> {

  override operator fun invoke(it: File) {
    holder.fragment.hideKeyboard()
    holder.fragment.renamedFile = it
    // Elapsed time is added only if recording was active (recording or resumed) before the state
    // goes idle.
    if ((holder.fragment.state == holder.fragment.stateRecording) || (holder.fragment.state == holder.fragment.stateResumed))  {
      holder.fragment.accumulateDuration()
    }
    holder.fragment.saveEnabled = true
    val fragment: RecordFragment = holder.fragment
    fragment.changeState(fragment.STATE_RECORD_IDLE)
  }
}
