package unnamed

/**
 * Removes any pending posts of the owner's runnable from its handler. Nothing happens if none are
 * queued.
 */
internal class ClearHandlerCallbacksAction(private val host: HandlerOwner, flag: Boolean?) : Function0<Unit> {

  override operator fun invoke() {
    host.owner.handler.removeCallbacks(host.owner.runnable)
  }
}
