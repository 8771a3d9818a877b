/*
 * Holder of one mutable value that serves as both a Glide data rewinder and a read-only property
 * delegate, each returning the current value unchanged.
 */
package secret

import com.bumptech.glide.load.data.DataRewinder
import com.google.common.collect.q3

import java.util.ConcurrentModificationException

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class ValueHolder(var value: Any? = null) : DataRewinder<Any?>, ReadOnlyProperty<Any?, Any?> {

    // Replaces the held value only if it is still the expected instance.
    fun checkAndSet(expected: q3?, newValue: q3?) {
        // The check compares references, so an equal but distinct object still counts as a
        // mismatch and throws.
        if (value !== expected) {
            throw ConcurrentModificationException()
        }
        value = newValue
    }

    override fun cleanup() {}

    override fun getValue(thisRef: Any?, property: KProperty<*>): Any? = value

    override fun rewindAndGet(): Any? = value
}
