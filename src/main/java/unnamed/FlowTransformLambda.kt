package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the transformed value to this collector.
suspend fun <T, R> FlowCollector<R>.flowTransform(value: T, transform: suspend (T) -> R) {
    emit(transform(value))
}
