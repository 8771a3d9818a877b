/*
 * Wraps a SimpleType and reports it as not marked nullable when variant is 0 and as marked
 * nullable for any other variant. replaceDelegate keeps that flag on the new wrapper, turning any
 * non-zero variant into 1.
 */
package secret

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NullableDelegatingSimpleType(
    delegate: SimpleType,
    val variant: Int
) : DelegatingSimpleTypeImpl(delegate) {
    override val isMarkedNullable: Boolean
        get() = when (variant) {
            0 -> false
            else -> true
        }

    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType =
        when (variant) {
            0 -> NullableDelegatingSimpleType(delegate, 0)
            else -> NullableDelegatingSimpleType(delegate, 1)
        }
}
