package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class PassThroughSuspendLambda(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

  internal var value: Any? = null

  /**
   * Returns the first argument directly without suspending. The continuation argument must be a
   * Continuation, or the cast throws.
   */
  override operator fun invoke(value: Any?, continuation: Any?): Any? {
    return run {
      val ap = PassThroughSuspendLambda(continuation as Continuation<Any?>)
      ap.value = value
      ap.value
    }
  }

  /**
   * A failed result is rethrown. Otherwise the stored value is returned unchanged.
   */
  public override fun invokeSuspend(result: Result<Any?>): Any? {
    result.getOrThrow()
    return this.value
  }

  override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
    return run {
      val ap = PassThroughSuspendLambda(continuation as Continuation<Any?>)
      ap.value = value
      ap as Continuation<Unit>
    }
  }
}
