/*
 * Walks a DoubleArray from index 0 upward.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.DoubleIterator

/**
 * An iterator over an array of doubles.
 */
internal class DoubleArrayIterator(private val array: DoubleArray) : DoubleIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextDouble(): Double {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // The failed read has already moved index to size + 1; stepping it back to size keeps
            // hasNext false on later calls.
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
