/*
 * Iterates a CharArray in order, starting at index 0.
 */
package secret

import kotlin.collections.CharIterator

class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment so index stays at the array size after the failed read, and
            // hasNext keeps returning false.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
