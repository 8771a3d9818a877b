package secret

import androidx.compose.runtime.SlotTable
import androidx.compose.runtime.dataAnchor

// Iterates over the slots that belong to one group of the slot table.
internal class SlotDataIterator(
    private val table: SlotTable,
    group: Int
) : Iterable<Any?>, Iterator<Any?> {
    private val endIndex: Int
    private var index: Int = table.groups.dataAnchor(group)

    /**
     * A group's slots end where the next group's data begins, and the last group runs to
     * slotsSize.
     */
    init {
        if (group + 1 < table.groupsSize) {
            endIndex = table.groups.dataAnchor(group + 1)
        } else {
            endIndex = table.slotsSize
        }
    }

    override fun hasNext(): Boolean = index < endIndex

    override fun iterator(): Iterator<Any?> = this

    override fun next(): Any? {
        // An index outside the slots array yields null instead of throwing, and the index still
        // advances.
        val value = if (index >= 0 && index < table.slots.size) table.slots[index] else null
        index++
        return value
    }
}
