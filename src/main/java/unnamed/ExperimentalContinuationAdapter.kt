package unnamed

import kotlin.coroutines.experimental.Continuation
import kotlin.coroutines.experimental.CoroutineContext
import kotlin.coroutines.experimental.migration.toExperimentalCoroutineContext

/**
 * Lets a kotlin.coroutines continuation be used where the experimental Continuation type is
 * expected. resume and resumeWithException map to Result success and failure.
 */
internal class ExperimentalContinuationAdapter<T>(val delegate: kotlin.coroutines.Continuation<T>) : Continuation<T> {

  override val context: CoroutineContext = delegate.context.toExperimentalCoroutineContext()

  override fun resume(value: T) {
    this.delegate.resumeWith(Result.success(value))
  }

  override fun resumeWithException(exception: Throwable) {
    this.delegate.resumeWith(Result.failure(exception))
  }
}
