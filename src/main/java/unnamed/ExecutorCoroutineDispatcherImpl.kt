package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.ExecutorCoroutineDispatcherBase

internal class ExecutorCoroutineDispatcherImpl(override val executor: Executor) : ExecutorCoroutineDispatcherBase() {

  init {
    // Runs once at construction, before the dispatcher handles any task.
    initFutureCancellation()
  }
}
