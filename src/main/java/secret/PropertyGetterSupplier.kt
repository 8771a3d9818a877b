/*
 * Lazily supplies a new Getter for the property when kind is 0. Any other kind gets the result of
 * computeDelegateSource.
 */
package secret

import kotlin.reflect.jvm.internal.KProperty1Impl

class PropertyGetterSupplier(val property: KProperty1Impl<*, *>, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 -> KProperty1Impl.Getter(property)
            else -> property.computeDelegateSource()
        }
}
