/*
 * Runs compute in the caller's context, then passes its result to consumer on the given dispatcher
 * and suspends until consumer returns.
 */
package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun <T> computeOnDispatcher(coroutineScope: CoroutineScope, compute: (CoroutineScope) -> T, dispatcher: CoroutineDispatcher, consumer: (T) -> Unit) {
    val value = compute(coroutineScope)
    withContext(dispatcher) {
        consumer(value)
    }
}
