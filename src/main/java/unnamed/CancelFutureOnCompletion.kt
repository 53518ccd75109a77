package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobNode

internal class CancelFutureOnCompletion(
    job: Job,
    private val future: Future<*>
) : JobNode<Job>(job) {
    override fun invoke(cause: Throwable?) {
        // Runs on every completion, whatever the cause; false avoids interrupting a running task.
        future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCompletion[$future]"
}
