package secret

import kotlin.collections.IndexedValue

/**
 * Suspend lambda used as a non-null filter.
 */
suspend fun NonNullIndexedValueFilter(value: IndexedValue<*>?): Boolean {
    // Rejects only null entries; every non-null IndexedValue passes.
    return value != null
}
