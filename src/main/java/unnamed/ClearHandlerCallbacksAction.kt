/*
 * When invoked, removes the fragment's pending runnable from the fragment's handler; the flag
 * argument is not kept.
 */
package unnamed

import com.telmevel.musiceditor.ui.more.reverse.ReverseFragment

internal class ClearHandlerCallbacksAction(private val host: ReverseFragment, flag: Boolean?) : Function0<Unit> {

  override operator fun invoke() {
    host.handler.removeCallbacks(host.runnable)
  }
}
