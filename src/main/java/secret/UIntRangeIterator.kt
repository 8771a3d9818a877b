/*
 * Iterates UInt values from first toward last by a signed step, and stops after it emits last.
 */
package secret

import java.util.NoSuchElementException

class UIntRangeIterator(first: UInt, last: UInt, step: Int) :
    Iterator<UInt> {
    private val last: UInt
    private val step: UInt
    private var hasNext: Boolean
    private var next: UInt

    init {
        this.last = last
        // A negative step converts to a large UInt, and unsigned addition wraps, so adding it
        // moves downward: a step of -1 adds UInt.MAX_VALUE, which is the same as subtracting 1.
        this.step = step.toUInt()
        this.hasNext = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
        // When the range is empty, next starts at last, so the first call to next() throws
        // NoSuchElementException.
        this.next = if (hasNext) first else last
    }

    override fun hasNext(): Boolean {
        return hasNext
    }

    /**
     * For example, first 1u, last 5u and step 2 yield 1, then 3, then 5, after which hasNext turns
     * false.
     */
    override fun next(): UInt {
        val value = next
        if (value == last) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next = next.plus(step)
        }
        return value
    }
}
