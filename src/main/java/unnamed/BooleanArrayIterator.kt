/*
 * Walks a BooleanArray from front to back without boxing; index always points at the next element
 * to return.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.BooleanIterator

class BooleanArrayIterator(private val array : BooleanArray) : BooleanIterator() {
    private var index = 0
    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextBoolean(): Boolean {
        return try {
            array[index++]
        }catch (ie : ArrayIndexOutOfBoundsException){
            // Undoes the post-increment so index stays at array.size and hasNext keeps returning
            // false.
            index--
            throw NoSuchElementException(ie.message)
        }
    }
}
