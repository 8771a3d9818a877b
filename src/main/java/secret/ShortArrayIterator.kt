/*
 * Iterates a ShortArray from index 0 to its end, yielding primitive shorts.
 */
package secret

import java.util.NoSuchElementException
import kotlin.collections.ShortIterator

internal class ShortArrayIterator(
    private val array: ShortArray
) : ShortIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextShort(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so that index stays at size and hasNext remains false after a
            // failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
