/*
 * Wraps one deserialized class descriptor as a zero-argument function whose result depends on
 * kind, so one class serves several lazily computed descriptor properties. invoke dispatches on
 * kind, and kinds 0 and 1 go through computeList, which branches on kind a second time.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.computeConstructorTypeParameters
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

/**
 * Lazy value computations of a [DeserializedClassDescriptor], selected by [kind].
 */
class DeserializedClassLazyValue(
    private val descriptor: DeserializedClassDescriptor,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 6, any larger kind and any negative kind all reach the sealed-subclass branch.
            0, 1 -> computeList()
            2 -> descriptor.computeCompanionObjectDescriptor()
            3 -> descriptor.computeConstructors()
            4 -> descriptor.computeInlineClassRepresentation()
            5 -> descriptor.computePrimaryConstructor()
            else -> descriptor.computeSubclassesForSealedClass()
        }
    }

    /** Constructor type parameters for kind 0, class annotations otherwise */
    fun computeList(): List<*> = when (kind) {
        0 -> descriptor.computeConstructorTypeParameters()
        else -> {
            descriptor.c.components.annotationAndConstantLoader
                .loadClassAnnotations(descriptor.thisAsProtoContainer)
                .toList()
        }
    }
}
