/*
 * Accepts every Throwable by always returning true.
 */
package unnamed

object AlwaysTrueThrowablePredicate : Function1<Throwable, Boolean> {

  override operator fun invoke(it: Throwable): Boolean {
    return true
  }
}
