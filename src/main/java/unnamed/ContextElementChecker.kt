@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector

// Fold step that counts the emission context's elements matching the collector's context.
class ContextElementChecker(private val collector : SafeCollector<*>) : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(count: Int, element: CoroutineContext.Element): Int {
        val key = element.key
        val collectorElement = collector.d[key]
        return if (key === Job) {
            val collectorJob = collectorElement as Job?
            val parent = SafeCollector.`_access$transitiveCoroutineParent`(collector, element as Job, collectorJob)
            if (parent !== collectorJob) {
                error(
                    "Flow invariant is violated:\n" +
                        "\t\tEmission from another coroutine is detected.\n" +
                        "\t\tChild of $parent, expected child of $collectorJob.\n" +
                        "\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n" +
                        "\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                )
            }
            // With no collector job, the Job element adds nothing to the count.
            if (collectorJob == null) count else count + 1
        } else {
            // A mismatch sets Int.MIN_VALUE; later matches add one each, so the total stays far
            // below zero.
            if (element !== collectorElement) Int.MIN_VALUE else count + 1
        }
    }
}
