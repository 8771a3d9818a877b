package secret

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.validateRange
import java.util.ConcurrentModificationException
import kotlin.jvm.internal.Ref

/**
 * A [MutableList] view over the range [offset] until `offset + size` of a [SnapshotStateList].
 * Changes made through this view are written to the parent list.
 */
internal class StateListSubList<T>(
    private val parentList: SnapshotStateList<T>,
    private val offset: Int,
    end: Int
) : MutableList<T> {
    /**
     * Length of this view. Every write through the view adjusts it; the parent's own size is never
     * read back.
     */
    override var size: Int = end - offset
        private set

    // The expected modification count of the list; if the modification count of the parent list
    // changes then modifications to this list are invalid.
    private var expectedModification = parentList.modification

    /**
     * Check that the parent list hasn't been modified directly. This will throw a
     * [ConcurrentModificationException] if it has.
     */
    private fun checkModification() {
        // Any parent write not made through this view changes its modification count, so offset
        // and size may no longer match. Failing here is preferred to reading the wrong elements.
        if (parentList.modification != expectedModification) {
            throw ConcurrentModificationException()
        }
    }

    /** Removes this view's whole range from the parent list. */
    override fun clear() {
        if (size > 0) {
            checkModification()
            parentList.removeRange(offset, offset + size)
            size = 0
            // Re-read after our own write so that the next check does not reject this view's own
            // change.
            expectedModification = parentList.modification
        }
    }

    /**
     * Appends at the view's end, which is parent index offset + size.
     */
    override fun addAll(elements: Collection<T>): Boolean = addAll(size, elements)

    override fun addAll(
        index: Int,
        elements: Collection<T>
    ): Boolean {
        checkModification()
        val result = parentList.addAll(index + offset, elements)
        // An empty collection returns false, so size and the expected count stay unchanged.
        if (result) {
            size += elements.size
            expectedModification = parentList.modification
        }
        return result
    }

    override fun add(index: Int, element: T) {
        checkModification()
        parentList.add(index + offset, element)
        size++
        expectedModification = parentList.modification
    }

    override fun add(element: T): Boolean {
        checkModification()
        // Inserts right after the view's last element. For example, offset 2 and size 3 insert at
        // parent index 5.
        parentList.add(offset + size, element)
        size++
        expectedModification = parentList.modification
        return true
    }

    override fun contains(element: T): Boolean = indexOf(element) >= 0

    override fun containsAll(elements: Collection<T>): Boolean =
        elements.all {
            this.contains(it)
        }

    override fun get(index: Int): T {
        checkModification()
        validateRange(index, size)
        return parentList[index + offset]
    }

    override fun indexOf(element: T): Int {
        checkModification()
        for (index in offset until offset + size) {
            if (element == parentList[index]) {
                // Converts back to a view-relative index. For example, parent index 7 with offset
                // 5 gives 2.
                return index - offset
            }
        }
        return -1
    }

    override fun isEmpty(): Boolean = size == 0

    override fun iterator(): MutableIterator<T> = listIterator(0)

    override fun lastIndexOf(element: T): Int {
        checkModification()
        // Scans from the view's last parent index down to offset. On an empty view the range is
        // empty and -1 is returned.
        for (index in (offset - 1 + size) downTo offset) {
            if (element == parentList[index]) {
                return index - offset
            }
        }
        return -1
    }

    override fun listIterator(): MutableListIterator<T> = listIterator(0)

    override fun listIterator(index: Int): MutableListIterator<T> {
        checkModification()
        // Holds the index just before the cursor. It starts one before the requested index
        // so that the first next() reads that index.
        val iteratorIndex = Ref.IntRef().apply { element = index - 1 }
        // The iterator works through this view, so size and modification tracking stay in step.
        return object : MutableListIterator<T> {
            // Index of the element last returned by next() or previous().
            private var lastReturned = index - 1

            override fun add(element: T) {
                this@StateListSubList.add(iteratorIndex.element + 1, element)
                iteratorIndex.element++
            }

            /**
             * Compares against the live size, so adds and removes through the iterator are seen at
             * once.
             */
            override fun hasNext(): Boolean = iteratorIndex.element + 1 < size

            override fun hasPrevious(): Boolean = iteratorIndex.element >= 0

            override fun next(): T =
                this@StateListSubList[++iteratorIndex.element].also { lastReturned = iteratorIndex.element }

            override fun nextIndex(): Int = iteratorIndex.element + 1

            /**
             * Returns the element at the current position, then steps back one.
             */
            override fun previous(): T =
                this@StateListSubList[iteratorIndex.element].also { lastReturned = iteratorIndex.element-- }

            override fun previousIndex(): Int = iteratorIndex.element

            override fun remove() {
                // After removing an element returned by next(), step back so that next() yields
                // the element that shifted into the removed slot.
                removeAt(lastReturned)
                if (lastReturned == iteratorIndex.element) iteratorIndex.element--
            }

            override fun set(element: T) {
                this@StateListSubList[lastReturned] = element
            }
        }
    }

    override fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index >= 0) {
            removeAt(index)
            return true
        } else {
            return false
        }
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        var modified = false
        for (element in elements) {
            while (remove(element)) modified = true
        }
        return modified
    }

    override fun removeAt(index: Int): T {
        checkModification()
        val result = parentList.removeAt(index + offset)
        size--
        expectedModification = parentList.modification
        return result
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        checkModification()
        // Only elements between offset and offset + size are considered. The count removed is
        // subtracted from size.
        val removed = parentList.retainAllInRange(elements, offset, offset + size)
        if (removed > 0) {
            expectedModification = parentList.modification
            size -= removed
        }
        return removed > 0
    }

    override fun set(index: Int, element: T): T {
        validateRange(index, size)
        checkModification()
        val result = parentList.set(index + offset, element)
        expectedModification = parentList.modification
        return result
    }

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        // Bounds are relative to this view. The new view writes to the same parent, so a write
        // through either view makes the other one's next check throw.
        require(fromIndex >= 0 && fromIndex <= toIndex && toIndex <= size)
        checkModification()
        return StateListSubList(parentList, fromIndex + offset, toIndex + offset)
    }
}
