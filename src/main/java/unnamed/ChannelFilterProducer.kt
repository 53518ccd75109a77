package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Skips leading elements while the predicate holds, then forwards the first rejected element and everything after it.
suspend fun <T> ProducerScope<T>.channelFilterProducer(channel : ReceiveChannel<T>, predicate: suspend (T) -> Boolean) {
    val iterator = channel.iterator()

    while (iterator.hasNext()){
        val element = iterator.next()
        if(predicate(element))continue
        send(element)
        break
    }
    // The same channel resumes after the break, so the rejected element is sent once and nothing
    // is lost.
    for (element in channel) {
        send(element)
    }
}
