/*
 * Walks a snapshot state map's entries, stepping with the base iterator's advance and reading its
 * previousEntry. Each returned entry keeps its own copy of the value taken when next ran, so
 * changes made to the map by other paths do not show in that entry.
 */
package secret

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class SnapshotStateMapEntriesIterator<K, V>
    (map: SnapshotStateMap<K, V>, iterator: Iterator<Map.Entry<K, V>?>) :
    SnapshotStateMapIterator<K, V>
        (map, iterator), MutableIterator<MutableMap.MutableEntry<K?, V?>?> {
    override fun next(): MutableMap.MutableEntry<K?, V?>? {
        advance()
        // If advancing leaves no previous entry, next fails with IllegalStateException instead of
        // returning null.
        val entry = previousEntry ?: throw java.lang.IllegalStateException()
        // Entry view whose setValue writes through to the backing map
        return object : MutableMap.MutableEntry<K?, V?> {
            private var currentValue: V? = entry.value

            override val key: K? = entry.key

            override val value: V?
                get() = currentValue

            override fun setValue(newValue: V?): V? {
                val oldValue = currentValue
                @Suppress("UNCHECKED_CAST")
                map[key as K] = newValue as V
                // The cached value changes only after the map write, so a write that throws leaves
                // this entry's value as it was.
                currentValue = newValue
                return oldValue
            }
        }
    }
}
