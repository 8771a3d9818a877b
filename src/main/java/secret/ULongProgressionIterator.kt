/*
 * Iterates unsigned values from first toward end by a signed step, returning end last and throwing
 * once it is exhausted.
 */
package secret

class ULongProgressionIterator(
    first: ULong,
    private val end: ULong,
    step: Long
) : Iterator<ULong> {
    private var hasRemaining = if (step > 0L) first <= end else first >= end
    /**
     * A negative step wraps when converted, so adding it subtracts: first 5, end 1 and step -2
     * give 5, 3, 1.
     */
    private val step = step.toULong()
    private var next = if (hasRemaining) first else end
    override fun hasNext(): Boolean = hasRemaining

    override fun next(): ULong {
        val value = next
        if (value == end) {
            if (!hasRemaining) throw NoSuchElementException()
            hasRemaining = false
        } else {
            next += step
        }
        return value
    }
}
