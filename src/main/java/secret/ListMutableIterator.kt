package secret

/**
 * cursor points between elements: next reads at cursor then advances; previous and remove step
 * back first.
 */
private class ListMutableIterator<T>(val list: MutableList<T>, var cursor: Int) : MutableListIterator<T> {
    override fun hasNext(): Boolean = cursor < list.size

    override fun hasPrevious(): Boolean = cursor > 0

    override fun nextIndex(): Int = cursor

    override fun next(): T = list[cursor++]

    override fun previousIndex(): Int = cursor - 1

    override fun previous(): T = list[--cursor]

    override fun add(element: T) {
        list.add(cursor, element)
        cursor++
    }

    override fun remove() {
        list.removeAt(--cursor)
    }

    override fun set(element: T) {
        list[cursor] = element
    }
}
