/*
 * A fail-fast, two-way mutable iterator over a SnapshotStateList. Reads and changes compare the
 * list's modification counter with the last value the iterator saw, and throw
 * ConcurrentModificationException on a mismatch. The iterator's own add, remove and set refresh
 * that value, so only outside changes trip the check.
 */
package secret

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.validateRange

import java.util.ConcurrentModificationException

class SnapshotStateListIterator<T>(
    private val list: SnapshotStateList<T>,
    startIndex: Int,
) : MutableListIterator<T> {
    /**
     * This is the position just before the cursor: for startIndex 2 it is 1, so next() reads
     * list[2] and previous() reads list[1].
     */
    private var index = startIndex - 1
    private var lastReturned = -1
    private var expectedModCount = list.modification

    private fun checkForComodification() {
        if (list.modification != expectedModCount)
            throw ConcurrentModificationException()
    }

    override fun add(element: T) {
        checkForComodification()
        list.add(index + 1, element)
        index++
        expectedModCount = list.modification
    }

    override fun hasNext(): Boolean = index < list.size - 1

    override fun hasPrevious(): Boolean = index >= 0

    override fun next(): T {
        checkForComodification()
        validateRange(index + 1, list.size)
        val element = list[index + 1]
        index++
        lastReturned = index
        return element
    }

    override fun nextIndex(): Int = index + 1

    override fun previous(): T {
        checkForComodification()
        validateRange(index, list.size)
        val element = list[index]
        lastReturned = index
        index--
        return element
    }

    override fun previousIndex(): Int = index

    override fun remove() {
        checkForComodification()
        list.removeAt(lastReturned)
        // The cursor steps back so that the element shifted into the removed slot is returned by
        // the following next().
        index = lastReturned - 1
        expectedModCount = list.modification
    }

    override fun set(element: T) {
        checkForComodification()
        list[lastReturned] = element
        expectedModCount = list.modification
    }
}
