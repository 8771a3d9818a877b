/*
 * Lazy supplier of reflection type data in which kind decides what the two untyped arguments are,
 * and the chosen branch casts them to the types it expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.refineTypes
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

/**
 * Lazily computes, depending on [kind], enum entry annotations, refined supertypes
 * or a refined type.
 */
class TypeSupplier(private val kind: Int, private val first: Any, private val second: Any) : Function0<Any?> {
    /**
     * Kinds 0 to 2 each select one branch; any other kind, negatives included, takes the
     * captured-type branch, and arguments of the wrong type throw ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> (first as DeserializedClassDescriptor).let {
            it.c.components.annotationAndConstantLoader.loadEnumEntryAnnotations(it.thisAsProtoContainer, second as ProtoBuf.EnumEntry).toList()
        }
        // Kind 1 refines every supertype of the type constructor with the holder's refiner.
        1 -> (first as TypeRefinerHolder).typeRefiner.refineTypes((second as AbstractTypeConstructor).supertypes)
        2 -> (first as KotlinTypeRefiner).refineType((second as LazyWrappedType).c.invoke() as KotlinTypeMarker)
        else -> {
            val supertypes = (first as NewCapturedTypeConstructor).supertypes
            val refiner = second as KotlinTypeRefiner
            // Each captured supertype is refined on its own, giving a new list in the same order.
            supertypes.map { it.refine(refiner) }
        }
    }
}
