/*
 * Iterates a weak-key table by scanning its parallel key and value arrays. For each slot whose key
 * is still reachable and whose value is non-null, it yields transform(key, value). The iterator
 * stays one entry ahead, because the constructor and each next call seek the following live slot
 * and cache its key and value.
 */
package secret

import kotlinx.coroutines.debug.internal.HashedWeakRef
import kotlinx.coroutines.debug.internal.noImpl

class WeakMapIterator(private val map: WeakKeyTable, private val transform: (Any, Any) -> Any) :
    MutableIterator<Any> {
    private var index = -1
    private lateinit var key: Any
    private lateinit var value: Any

    init {
        seekNext()
    }

    private fun seekNext() {
        // Index starts at -1, so the first pre-increment checks slot 0.
        while (++index < map.capacity) {
            val weakRef = map.keys[index] as HashedWeakRef<*>? ?: continue // empty slot
            this.key = weakRef.get() ?: continue
            var value = map.values[index]
            // Marked values are unwrapped first, so their inner value is what gets returned or
            // skipped.
            if (value is MarkedValue<*>) value = (value as MarkedValue<*>).value
            if (value == null) continue // skip entries without a value
            this.value = value
            return // found next entry
        }
    }

    /**
     * Once a scan runs past the last slot, index equals capacity, and iteration ends.
     */
    override fun hasNext(): Boolean = index < map.capacity

    override fun next(): Any {
        if (index >= map.capacity) throw NoSuchElementException()
        return transform(key, value).also { seekNext() }
    }

    override fun remove() {
        noImpl() // not implemented
    }
}
