/*
 * Wraps a simple type so it reports the given annotations while delegating everything else to it.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleType
import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class AnnotatedDelegatingSimpleType(
    delegate: SimpleType,
    override val annotations: Annotations
) : DelegatingSimpleTypeImpl(delegate) {
    /**
     * A new delegate is wrapped again with the same annotations, so they are kept.
     */
    override fun replaceDelegate(delegate: SimpleType): DelegatingSimpleType = AnnotatedDelegatingSimpleType(delegate, annotations)
}
