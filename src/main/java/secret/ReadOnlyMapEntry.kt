/*
 * A map entry with a fixed key and value; setValue calls noImpl and never returns normally.
 */
package secret

import kotlinx.coroutines.debug.internal.noImpl

internal class ReadOnlyMapEntry(override val key: Any?, override val value: Any?) :
    MutableMap.MutableEntry<Any?, Any?> {

    override fun setValue(newValue: Any?): Nothing {
        noImpl()
    }
}
