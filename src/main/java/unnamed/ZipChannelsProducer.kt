@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

suspend fun <A, B, R> ProducerScope<R>.zipChannels(
    firstChannel: ReceiveChannel<A>,
    secondChannel: ReceiveChannel<B>,
    transform: (A, B) -> R
) {
    val selectedChannel = secondChannel.iterator()
    var tempException: Throwable? = null
    try {
        val channelSelector = firstChannel.iterator()
        // the first channel is read to the end; elements without a partner are skipped
        while(channelSelector.hasNext()) {
            val element = channelSelector.next()
            if (selectedChannel.hasNext()) {
                val zipped = transform(element, selectedChannel.next())
                send(zipped)
            }
        }
    } catch(e: Throwable) {
        tempException = e
        throw e
    } finally {
        firstChannel.cancelConsumed(tempException)
    }
}
