package secret

/**
 * Iterator wrapper for array iteration.
 *
 * Wraps a standard Kotlin/Java array iterator and does not support
 * the remove operation, forwarding all other operations to the underlying iterator.
 */
class ArrayIteratorWrapper(
    array: Array<Any?>
) : MutableIterator<Any?> {

    /**
     * The iterator reads the array as it goes, so later writes to unread slots are seen.
     */
    private val delegate: Iterator<Any?> = array.iterator()

    override fun hasNext(): Boolean {
        return delegate.hasNext()
    }

    override fun next(): Any? {
        return delegate.next()
    }

    /**
     * Arrays have a fixed size, so removal is always rejected.
     */
    override fun remove() {
        throw UnsupportedOperationException()
    }
}
