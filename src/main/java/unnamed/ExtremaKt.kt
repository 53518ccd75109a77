package unnamed

import java.util.Comparator

@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    // Ties resolve to the earliest argument, because each two-value call keeps its first argument.
    return maxOf(a, maxOf(b, c, comparator), comparator)
}

@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    return minOf(a, minOf(b, c, comparator), comparator)
}

/**
 * Returns the greater of two values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.1")
public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    // When compare returns 0, a is returned, so the first argument wins ties.
    return if (comparator.compare(a, b) < 0) b else a
}

/**
 * Returns the smaller of two values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.1")
public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    return if (comparator.compare(a, b) > 0) b else a
}
