/*
 * Yields a FloatArray's elements in order. Past the end, nextFloat steps its index back to size
 * before throwing NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.FloatIterator

internal class FloatArrayIterator(private val array: FloatArray) : FloatIterator() {
    private var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }

}
