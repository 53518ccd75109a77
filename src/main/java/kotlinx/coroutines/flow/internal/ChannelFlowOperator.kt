package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.jvm.JvmField
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.threadContextElements

/**
 * Base for operators that wrap an upstream flow. It collects it in place when no channel is needed
 * and otherwise falls back to ChannelFlow.
 */
internal abstract class ChannelFlowOperator<S, T>(
    @JvmField val flow: Flow<S>,
    context: CoroutineContext,
    capacity: Int
) : ChannelFlow<T>(context, capacity) {
    // Changes collecting context upstream to the specified newContext, while collecting in the original context
    private suspend fun collectWithContextUndispatched(
        collector: FlowCollector<T>,
        newContext: CoroutineContext
    ) {
        // Emissions from the new context are sent back through the collector's original context.
        val originalContextCollector = withUndispatchedContextCollector(collector, coroutineContext)
        withContextUndispatched(newContext, threadContextElements(newContext), { flowCollect(it) }, originalContextCollector)
    }

    abstract suspend fun flowCollect(collector: FlowCollector<T>)

    override suspend fun collect(collector: FlowCollector<T>) {
        // Without a requested channel, collect in place when the dispatcher stays the same
        when (capacity) {
            Channel.OPTIONAL_CHANNEL -> {
                // If the added context changes nothing, upstream is collected directly in the
                // caller's coroutine.
                val collectContext = coroutineContext + context
                if (collectContext == coroutineContext) {
                    return flowCollect(collector)
                }
                // Same dispatcher means only other elements differ, so the context is switched
                // without dispatching and without a channel.
                if (collectContext[ContinuationInterceptor] == coroutineContext[ContinuationInterceptor]) {
                    return collectWithContextUndispatched(collector, collectContext)
                }
            }
        }
        // A different dispatcher or an explicit capacity needs a channel.
        super.collect(collector)
    }


    override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))

    override fun toString(): String = "$flow -> ${super.toString()}"

}
