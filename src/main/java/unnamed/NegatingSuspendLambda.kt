/*
 * Calls a suspending predicate on the element and returns its negation.
 */
package unnamed

suspend fun <T> negatingPredicate(element: T, predicate: suspend (T) ->Boolean): Boolean {
    return !predicate(element)
}
