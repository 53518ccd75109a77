package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCatchEmitter(private val predicate: (Throwable) -> Boolean, private val value: Any?) {
    // Emits the fallback value when the predicate accepts the error, otherwise rethrows it.
    suspend fun emit(flow : FlowCollector<Any?>, throwable: Throwable) {
        if (predicate(throwable)) {
            flow.emit(value)
        } else {
            // Errors the predicate rejects propagate unchanged, so the flow still fails.
            throw throwable
        }
    }
}
