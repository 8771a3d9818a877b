package secret

import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.groupSize
import java.util.ConcurrentModificationException

/**
 * Iterates the groups of [table] from [index] up to [end], failing if the table changes meanwhile.
 */
internal class SlotGroupIterator(
    private var index: Int,
    private val table: SlotTable,
    private val end: Int
) : Iterator<SlotGroupCursor> {
    /**
     * The version is captured once, so any later table edit makes next() throw.
     */
    private val version: Int = table.version

    init {
        // Iteration cannot start while the table has an open writer.
        if (table.writer) throw ConcurrentModificationException()
    }

    override fun hasNext(): Boolean {
        return index < end
    }

    override fun next(): SlotGroupCursor {
        if (table.version != version) throw ConcurrentModificationException()
        val i: Int = index
        // Jumps past the whole group and its children, so only sibling groups are visited.
        index = i + table.groups.groupSize(i)
        return SlotGroupCursor(i, table, version)
    }
}
