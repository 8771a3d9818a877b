/*
 * Walks a byte array in order, where index holds the position of the next byte to return.
 */
package secret

import java.util.NoSuchElementException
import kotlin.collections.ByteIterator

class ByteArrayIterator(val array: ByteArray) : ByteIterator() {
    var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun nextByte(): Byte {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so index stays at the array size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
