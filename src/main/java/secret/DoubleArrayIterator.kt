package secret

import java.util.NoSuchElementException

import kotlin.collections.DoubleIterator

class DoubleArrayIterator(
    private val array: DoubleArray
) : DoubleIterator() {

    /**
     * Next position to read; equals array.size once exhausted, so an empty array starts exhausted.
     */
    private var index = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun nextDouble(): Double {
        try {
            // The index is advanced before the read, so a failed read steps it back.
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Keeps index at array.size after a failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
