package secret

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import java.util.concurrent.atomic.AtomicReferenceArray
import kotlin.jvm.Volatile
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap
import kotlinx.coroutines.debug.internal.HashedWeakRef
import kotlinx.coroutines.debug.internal.REHASH
import kotlinx.coroutines.debug.internal.mark

/**
 * Open-addressing table with weak keys. Keys are never reset to null, so probe chains stay intact.
 * Only values are cleared or marked.
 */
class WeakKeyTable(val weakMap: ConcurrentWeakMap<Any, Any>, val capacity: Int) {
    /**
     * Keeps exactly as many top hash bits as index bits, so an index is always below capacity. For
     * example, capacity 16 gives shift 28 and indices 0..15.
     */
    private val shift = Integer.numberOfLeadingZeros(capacity) + 1
    /**
     * For example, capacity 16 allows 10 reserved slots. Installed keys never exceed this, so
     * probing always reaches a free slot.
     */
    private val threshold = capacity * 2 / 3
    private val keys = AtomicReferenceArray<HashedWeakRef<Any>?>(capacity)
    private val values = AtomicReferenceArray<Any?>(capacity)
    @Volatile
    private var load = 0

    // Returns the previous value (null if there was none), or REHASH when the table
    // is too loaded or its values are being moved to a new table.
    fun insert(key: Any, value: Any?, oldKeyRef: HashedWeakRef<Any>?): Any? {
        var keyRef = oldKeyRef
        var firstInsertion = false
        // Fibonacci hashing spreads the hash codes over the table.
        var hash = (key.hashCode() * -1640531527) ushr shift
        while (true) {
            val entryKey = keys[hash]
            if (entryKey == null) {
                // The key to be inserted is absent in the map, and we have found a free slot.
                if (value == null) return null // inserting a null value is a no-op
                // The load is reserved only once per insertion.
                if (!firstInsertion) {
                    // CAS retry loop: a reservation is kept only if load stays below threshold.
                    while (true) {
                        // We have to increment load first, and then fill the table.
                        val count = sizeUpdater.get(this)
                        if (count >= threshold) return REHASH
                        if (sizeUpdater.compareAndSet(this, count, count + 1)) break
                    }
                    firstInsertion = true
                }

                // The key weak ref is created at most once.
                if (keyRef == null) keyRef = HashedWeakRef(key, weakMap.weakRefQueue)

                // We have to try to atomically install keyRef. If someone else has taken
                // this slot concurrently, the slot is looked at again.
                if (keys.compareAndSet(hash, null, keyRef)) break
                continue
            }
            val storedKey = entryKey.get()
            if (key == storedKey) {
                // The key we are looking for is already in the table!
                if (firstInsertion) sizeUpdater.decrementAndGet(this)
                break
            }
            // The collected key's ref stays in place so later keys along this chain are still
            // found. Only its value is cleared.
            if (storedKey == null) expungeEntry(hash)
            // Walk linear chain until we find a place for our key.
            hash = if (hash == 0) capacity - 1 else hash - 1
        }

        // Now try to insert our value.
        while (true) {
            val prevVal = values[hash]
            // A marked slot is frozen by resize, so the caller must retry on the new table.
            if (prevVal is MarkedValue<*>) return REHASH
            // CAS against prevVal so a concurrent expunge or mark is never overwritten.
            if (values.compareAndSet(hash, prevVal, value))
                return prevVal // successfully replaced old value
        }
    }

    /**
     * Only the thread whose CAS clears the value decrements the map size, so each entry is counted
     * off once.
     */
    private fun expungeEntry(index: Int) {
        // Try to expunge the value
        while (true) {
            val oldValue = values[index] ?: return // nothing to expunge
            if (oldValue is MarkedValue<*>) return // the values are being moved
            if (values.compareAndSet(index, oldValue, null)) {
                weakMap.decrementSize()
                return
            }
        }
    }

    fun resize(): WeakKeyTable {
        outer@ while (true) {
            // For example, size 10 gives 8 * 4 = 32, and size 0 gives 16. The size is read again
            // on every retry.
            val newTable = WeakKeyTable(weakMap, Integer.highestOneBit(weakMap.size.coerceAtLeast(4)) * 4)
            // 1. Move all current elements to the new table, stop resize if new insert failed
            for (k in 0 until capacity) {
                val key = keys[k]
                val keyValue = key?.get()
                if (key != null && keyValue == null) {
                    // The key has been collected — expunge it.
                    expungeEntry(k)
                }

                // 2. Marks the values in the old table so that no updates can be made to it.
                var v: Any? = null
                // A slot already marked in an earlier attempt is unwrapped rather than marked
                // twice.
                while (true) {
                    v = values[k]
                    if (v is MarkedValue<*>) {
                        v = v.value
                        break
                    }
                    if (values.compareAndSet(k, v, mark(v))) break
                }
                // Passes the existing ref so the new table reuses the same weak ref. REHASH here
                // means the new table filled up.
                if (keyValue != null && v != null && newTable.insert(keyValue, v, key) === REHASH)
                    // Insert failed, retry resizing again.
                    continue@outer
            }
            // 3. Return new table
            return newTable
        }
    }

    companion object {
        /**
         * The field name must match the volatile load property.
         */
        private val sizeUpdater: AtomicIntegerFieldUpdater<WeakKeyTable> =
            AtomicIntegerFieldUpdater.newUpdater(WeakKeyTable::class.java, "load")
    }
}
