/*
 * Maps an IndexedValue to its value alone, dropping the index.
 */
package secret

import kotlin.collections.IndexedValue

internal object IndexedValueExtractor : (IndexedValue<*>) -> Any?{
    override fun invoke(indexedValue: IndexedValue<*>): Any? = indexedValue.value
}
