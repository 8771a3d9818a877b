package secret

/**
 * cursor points between elements: next reads at cursor then advances; previous steps back first.
 * remove and set act on the element that next or previous last returned.
 */
private class ListMutableIterator<T>(val list: MutableList<T>, var cursor: Int) : MutableListIterator<T> {
    private var last = -1

    override fun hasNext(): Boolean = cursor < list.size

    override fun hasPrevious(): Boolean = cursor > 0

    override fun nextIndex(): Int = cursor

    override fun next(): T = list[cursor].also { last = cursor++ }

    override fun previousIndex(): Int = cursor - 1

    override fun previous(): T = list[--cursor].also { last = cursor }

    override fun add(element: T) {
        list.add(cursor, element)
        cursor++
        last = -1
    }

    override fun remove() {
        list.removeAt(last)
        if (last < cursor) cursor--
        last = -1
    }

    override fun set(element: T) {
        list[last] = element
    }
}
