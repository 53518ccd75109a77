@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.Incomplete
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.assert
import kotlinx.coroutines.unboxState

internal class ResumeOnCompletionNode<T>(
    job: JobSupport,
    private val continuation: CancellableContinuationImpl<in T>
) : JobNode<JobSupport>(job) {

    override fun toString(): String = "ResumeAwaitOnCompletion[$continuation]"

    override fun invoke(cause: Throwable?) {
        val state = job.state
        assert { state !is Incomplete }
        if (state is CompletedExceptionally) {
            continuation.resumeWithException(state.cause)
        }
        else {
            @Suppress("UNCHECKED_CAST")
            continuation.resume(state.unboxState() as T)
        }
    }
}
