/*
 * Presents a mutable list in reverse order as a live view: each read and write goes to the
 * delegate with its index mirrored, so changes show in both.
 */
package secret

import kotlin.collections.AbstractMutableList

internal class ReversedMutableList<E>(private val delegate: MutableList<E>) : AbstractMutableList<E>() {
    /**
     * The iterator methods all build the same iterator class over this view, starting at index 0
     * unless one is given.
     */
    override fun listIterator(): MutableListIterator<E> {
        return `ReversedList$listIterator$1`(this, 0)
    }

    override fun listIterator(index: Int): MutableListIterator<E> {
        return `ReversedList$listIterator$1`(this, index)
    }

    /**
     * Inserts use the position mapping rather than the element mapping, because an insert index
     * may equal size.
     */
    override fun add(index: Int, element: E) {
        delegate.add(ReverseIndexUtils.reversePositionIndex(this, index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    /**
     * Size and clear need no index mapping, since both are the same in either order.
     */
    override val size: Int
        get() = delegate.size

    override fun get(index: Int): E {
        return delegate[ReverseIndexUtils.reverseElementIndex(this, index)]
    }

    override fun iterator(): MutableIterator<E> {
        return `ReversedList$listIterator$1`(this, 0)
    }

    override fun removeAt(index: Int): E {
        return delegate.removeAt(ReverseIndexUtils.reverseElementIndex(this, index))
    }

    override fun set(index: Int, element: E): E {
        return delegate.set(ReverseIndexUtils.reverseElementIndex(this, index), element)
    }
}
