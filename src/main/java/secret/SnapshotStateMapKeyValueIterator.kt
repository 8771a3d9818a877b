/*
 * Iterates a snapshot state map and yields keys or values through the entry cursor it inherits.
 */
package secret

import androidx.compose.runtime.snapshots.SnapshotStateMap

// kind 0 yields the entries' keys, any other kind their values.
internal class SnapshotStateMapKeyValueIterator<K, V>(
    map: SnapshotStateMap<K, V>, iterator: Iterator<StateMapEntry<K, V>>, private val kind: Int
) : SnapshotStateMapIterator<K, V>(map, iterator), MutableIterator<Any?> {

    override fun next(): Any? {
        // Throws when no entry remains; advance moves the cursor on before the saved entry is
        // returned.
        val e = nextEntry ?: throw IllegalStateException()
        advance()
        return when (kind) {
            0 -> e.key
            else -> e.value
        }
    }
}
