/*
 * Loads a callable's annotations lazily, as a no-argument function that returns a list. Both
 * branches take deserializer.a.containingDeclaration and pass it to deserializer::a. They then
 * hand that result, with the stored message and callableKind, to the components'
 * annotationAndConstantLoader.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

// type 0 loads the callable's own annotations, any other value its extension receiver's
class CallableAnnotationLoader(
    val deserializer: MemberDeserializer,
    val message: MessageLite,
    val callableKind: AnnotatedCallableKind,
    val type: Int
) : Function0<List<AnnotationDescriptor>> {
    override fun invoke(): List<AnnotationDescriptor> {
        return when {
            type == 0 -> {
                // When deserializer::a returns null, the loader is not called and an empty list is
                // returned.
                deserializer.a.containingDeclaration
                    .let(deserializer::a)
                    ?.let {
                        // This branch passes the loader's result through toList.
                        deserializer.a.components.annotationAndConstantLoader
                            .loadCallableAnnotations(
                                it, message, callableKind
                            )
                    }?.toList()
                    ?: listOf()
            }
            else -> {
                deserializer.a.containingDeclaration
                    .let(deserializer::a)
                    ?.let {
                        // Here the loader's result is returned without toList, or an empty list
                        // when it is null.
                        deserializer.a.components.annotationAndConstantLoader
                            .loadExtensionReceiverParameterAnnotations(
                                it, message, callableKind
                            )
                    } ?: listOf()
            }
        }
    }
}
