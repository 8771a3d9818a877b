/*
 * Base for iterators over a snapshot state map. It keeps one entry of lookahead taken from the
 * wrapped iterator and can remove the entry it last stepped past. Removal is refused if the map's
 * modification count has changed since this iterator last synced with it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.ConcurrentModificationException

internal abstract class SnapshotStateMapIterator<K, V>(
    private val map: SnapshotStateMap<K, V>,
    private val iterator: Iterator<Map.Entry<K, V>>
) {
    private var previousEntry: Map.Entry<K, V>? = null

    private var nextEntry: Map.Entry<K, V>? = null
    private var modificationCount = map.modification

    /**
     * Loads the first entry, so hasNext is correct before any advance.
     */
    init {
        advance()
    }

    protected fun advance() {
        previousEntry = nextEntry
        nextEntry = if (iterator.hasNext()) iterator.next() else null
    }

    fun hasNext(): Boolean = nextEntry != null

    fun remove() {
        check(map.modification == modificationCount) {
            throw ConcurrentModificationException()
        }
        // Calling remove before any advance, or twice in a row, fails here because previousEntry
        // is null.
        checkNotNull(previousEntry) { throw IllegalStateException() }
        map.remove(previousEntry!!.key)
        previousEntry = null
        // Resyncs the count so that this iterator's own removal does not trip the next check.
        modificationCount = map.modification
    }
}
