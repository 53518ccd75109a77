/*
 * Pairs a coroutine context with a sized nullable array and count.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextualArgs(val context: CoroutineContext, size: Int) {
    var elements: Array<Any?> = arrayOfNulls<Any>(size)
    var count: Int = 0
}
