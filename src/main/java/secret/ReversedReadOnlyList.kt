/*
 * Read-only reversed view over a list. The size matches the delegate, so changes made to the
 * delegate show through.
 */
package secret

class ReversedReadOnlyList<T>(
    private val delegate: List<T>
) : AbstractList<T>() {
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): T = delegate[ReverseIndexUtils.reverseElementIndex(this, index)]

    /**
     * Iteration goes through the standard library's reversed view, not through get.
     */
    override fun listIterator(): ListIterator<T> = delegate.asReversed().listIterator(0)

    override fun listIterator(index: Int): ListIterator<T> = delegate.asReversed().listIterator(index)

    override fun iterator(): Iterator<T> = delegate.asReversed().listIterator(0)
}
