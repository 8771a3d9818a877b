/*
 * Keeps the current value in storedValue, as the plain value in mode 0 or as the whole LinkedValue
 * in mode 1, so value and setValue stay in agreement after updates. Reads never return the value
 * passed to the base entry's constructor.
 */
package secret

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.MapEntry
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderEntriesIterator
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedMap.LinkedValue

/**
 * Mutable map entry whose updates are written back: mode 0 to the entries iterator it came from,
 * mode 1 to the builder that holds its [LinkedValue].
 */
@Suppress("UNCHECKED_CAST")
internal class MutableMapEntry<K, V> : MapEntry<K, V>, MutableMap.MutableEntry<K, V> {

    val mode: Int
    val parent: Any
    var storedValue: Any?

    constructor(builder: PersistentHashMapBuilder<K, LinkedValue<V>>, key: K, linkedValue: LinkedValue<V>) : super(key, linkedValue.value) {
        // The base entry gets only the unwrapped value, while storedValue keeps the wrapper for
        // later rewrites.
        mode = 1
        parent = builder
        storedValue = linkedValue
    }

    constructor(iterator: PersistentHashMapBuilderEntriesIterator<K, V>, key: K, value: V) : super(key, value) {
        mode = 0
        parent = iterator
        storedValue = value
    }

    override val value: V
        get() = when (mode) {
            0 -> storedValue as V
            else -> (storedValue as LinkedValue<V>).value
        }

    override fun setValue(newValue: V): V {
        return when (mode) {
            0 -> {
                // The previous value is captured first because setValue must return it.
                val oldValue = value
                storedValue = newValue
                (parent as PersistentHashMapBuilderEntriesIterator<K, V>).setValue(key, newValue)
                oldValue
            }
            else -> {
                val oldValue = (storedValue as LinkedValue<V>).value
                // withValue yields a new wrapper, so it must be stored back into the builder under
                // the same key for the map to see the change.
                storedValue = (storedValue as LinkedValue<V>).withValue(newValue)
                (parent as MutableMap<K, LinkedValue<V>>)[key] = (storedValue as LinkedValue<V>)
                oldValue
            }
        }
    }
}
