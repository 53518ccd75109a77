/*
 * Decides whether a failed flow retries: false once attempt reaches maxRetries (with 3, attempts 0
 * to 2 pass), otherwise predicate's verdict on cause.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

suspend fun flowRetryPredicate(
  collector : FlowCollector<*>,
  cause : Throwable,
  attempt: Long,
  maxRetries : Long,
  predicate : suspend (Throwable) -> Boolean) : Boolean{
    if(attempt >= maxRetries)return false
    var prepare = predicate(cause)

return prepare
}
