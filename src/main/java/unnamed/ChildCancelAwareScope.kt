package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.internal.ScopeCoroutine

internal class ChildCancelAwareScope<T>(context: CoroutineContext, uCont: Continuation<T>) : ScopeCoroutine<T>(context, uCont) {

  public override fun childCancelled(cause: Throwable): Boolean {
    // ChildCancelledException counts as handled and leaves this scope running. Any other cause
    // cancels the scope.
    if ((cause is ChildCancelledException)) {
      return true
    }
    return this.cancelImpl(cause)
  }
}
