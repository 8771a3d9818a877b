package secret

import contacts.core.groups.h

private class GroupEntriesSupplier(
    private val kind: Int,
    private val group: h,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            // Keeps only the non-null results of EntryLongValue, in group.a's iteration order.
            0 -> group.a.asSequence().mapNotNull(EntryLongValue).toList()
            // true only when there is at least one entry and no entry has a null value
            else -> group.a.isNotEmpty() && group.a.entries.all { entry -> entry.value != null }
        }
    }
}
