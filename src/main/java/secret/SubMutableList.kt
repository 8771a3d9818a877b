/*
 * Shows a slice of another mutable list as a list of its own, where view index i maps to backing
 * index offset + i. offset and endIndex are absolute positions in the backing list. Only endIndex
 * moves, and only through adds and removes made via this view, so changes made directly to the
 * backing list are not tracked. For example, backing [a, b, c, d, e] with offset 1 and endIndex 4
 * shows [b, c, d], size 3.
 */
package secret

import androidx.compose.runtime.collection.checkIndex
import androidx.compose.runtime.collection.checkSubIndex

/**
 * Mutable view over the elements of [backingList] from [offset] until [endIndex].
 * Changes are written through to [backingList].
 */
class SubMutableList(
    private val backingList: MutableList<Any?>,
    private val offset: Int,
    private var endIndex: Int
) : MutableList<Any?> {
    override val size: Int get() = endIndex - offset

    override fun isEmpty(): Boolean = endIndex == offset

    override fun iterator(): MutableIterator<Any?> = ListMutableIterator(this, 0)

    override fun listIterator(): MutableListIterator<Any?> = ListMutableIterator(this, 0)

    override fun listIterator(index: Int): MutableListIterator<Any?> = ListMutableIterator(this, index)

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        checkSubIndex(fromIndex, toIndex)
        // The nested view wraps this view, so fromIndex and toIndex are positions in this view,
        // not in the backing list.
        return SubMutableList(this, fromIndex, toIndex)
    }

    /**
     * Scans backing positions from the end down and subtracts offset from the hit. In the example
     * above, lastIndexOf(c) checks d, then finds c at backing index 2 and returns 1.
     */
    override fun lastIndexOf(element: Any?): Int {
        for (index in endIndex - 1 downTo offset) {
            if (backingList[index] == element) return index - offset
        }
        return -1
    }

    override fun indexOf(element: Any?): Int {
        for (index in offset until endIndex) {
            if (backingList[index] == element) return index - offset
        }
        return -1
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        for (element in elements) {
            if (!contains(element)) return false
        }
        return true
    }

    override fun contains(element: Any?): Boolean {
        for (index in offset until endIndex) {
            if (backingList[index] == element) return true
        }
        return false
    }

    override fun get(index: Int): Any? {
        checkIndex(index)
        return backingList[index + offset]
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        // The local size holds the old endIndex, so it can be compared at the end to report
        // whether anything was removed.
        val size = endIndex
        // Walks backwards so that each removal shifts only positions already visited.
        for (index in endIndex - 1 downTo offset) {
            if (backingList[index] !in elements) {
                backingList.removeAt(index)
                endIndex--
            }
        }
        return size != endIndex
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        val size = endIndex
        for (element in elements) {
            // Calls remove repeatedly until it returns false, which drops every occurrence and not
            // just the first. Each call rescans from offset.
            while (remove(element)) { }
        }
        return size != endIndex
    }

    override fun clear() {
        // Removes from the end so that each removeAt leaves the earlier positions where they were.
        for (index in endIndex - 1 downTo offset) {
            backingList.removeAt(index)
        }
        endIndex = offset
    }

    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        // index is a view position. endIndex grows by the number of elements inserted, and the
        // method returns true only for a non-empty collection.
        backingList.addAll(index + offset, elements)
        endIndex += elements.size
        return elements.size > 0
    }

    override fun addAll(elements: Collection<Any?>): Boolean {
        // Inserting at endIndex places the elements right after the view's last element, inside
        // the window, even when the backing list continues beyond it.
        backingList.addAll(endIndex, elements)
        endIndex += elements.size
        return elements.size > 0
    }

    override fun add(index: Int, element: Any?) {
        backingList.add(index + offset, element)
        endIndex++
    }

    override fun add(element: Any?): Boolean {
        // endIndex++ inserts at the old end and then widens the window by one.
        backingList.add(endIndex++, element)
        return true
    }

    override fun remove(element: Any?): Boolean {
        // Removes only the first match and returns at once, because the loop bounds are stale once
        // endIndex has changed.
        for (index in offset until endIndex) {
            if (backingList[index] == element) {
                backingList.removeAt(index)
                endIndex--
                return true
            }
        }
        return false
    }

    override fun removeAt(index: Int): Any? {
        checkIndex(index)
        val result = backingList.removeAt(index + offset)
        endIndex--
        return result
    }

    override fun set(index: Int, element: Any?): Any? {
        checkIndex(index)
        // set does not change the size, so endIndex stays as it is. The old element comes back
        // from the backing list.
        return backingList.set(index + offset, element)
    }
}
