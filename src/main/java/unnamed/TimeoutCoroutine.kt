package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.Continuation
import kotlin.jvm.JvmField

/**
 * A scope coroutine that, when run, cancels itself with a [TimeoutCancellationException].
 */
internal class TimeoutCoroutine<U, in T : U>(
    @JvmField val timeMillis: Long,
    uCont: Continuation<U>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {
    /**
     * Runs when the timeout fires; the exception carries timeMillis and this coroutine.
     */
    override fun run() {
        cancelCoroutine(TimeoutCancellationException(timeMillis, this))
    }

    /**
     * Adds the timeout to the debug name, e.g. "(timeMillis=500)".
     */
    override fun nameString(): String =
        "${super.nameString()}(timeMillis=$timeMillis)"
}
