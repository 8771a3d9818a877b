/*
 * Implements a Lazy whose value is computed once. It uses double-checked locking on a volatile
 * field and locks on the supplied object, or on the instance itself when that is null. A sentinel
 * marks the unset state, so null can be a cached value. Serialization writes an
 * already-initialized lazy instead, which forces computation first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import java.io.Serializable
import kotlin.InitializedLazyImpl
import kotlin.Lazy
import kotlin.UNINITIALIZED_VALUE

class SafeLazy<out T>(
    lock: Any?,
    initializer: () -> T,
) : Lazy<T>, Serializable {
    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    private var initializer: (() -> T)? = initializer
    private val lock: Any = lock ?: this

    /**
     * Reading value here runs the initializer if needed, so the serialized form holds only the
     * result.
     */
    private fun writeReplace(): Any = InitializedLazyImpl(value)

    // Double-checked locking: the initializer runs at most once and is released afterwards.
    override val value: T
        get() {
            val snapshot = _value
            if (snapshot !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return snapshot as T
            }

            return synchronized(lock) {
                val current = _value
                if (current !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST")
                    return@synchronized current as T
                }

                // If the initializer throws, _value stays unset and the initializer is kept, so
                // the next access tries again.
                val initializerBlock = initializer!!
                val created = initializerBlock()
                _value = created
                initializer = null
                created
            }
        }

    override val isInitialized: Boolean
        get() = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
