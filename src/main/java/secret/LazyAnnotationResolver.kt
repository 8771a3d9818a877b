/*
 * Acts as a deferred computation for one property of a Java annotation descriptor, fixed by the
 * index given at construction. The value is computed only when the resolver is invoked.
 */
package secret

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMapper
import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils

/**
 * Lazily computes, for [descriptor], the argument map (index 0), the fully qualified name (index 1)
 * or the annotation type (any other index).
 */
class LazyAnnotationResolver(
    private val descriptor: LazyJavaAnnotationDescriptor,
    private val index: Int
) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        // Arguments for which descriptor.a(argument) gives null are dropped; an argument without a
        // name is keyed under the default annotation member name.
        0 -> descriptor.b.arguments.mapNotNull { argument ->
            val name = argument.name ?: JvmAnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME
            descriptor.a(argument)?.let { name to it }
        }.toMap()
        1 -> descriptor.b.classId?.asSingleFqName()
        else -> {
            val fqName = descriptor.fqName
            if (fqName == null) {
                // Without a fully qualified name no class can be looked up, so an error type that
                // embeds the text of descriptor.b is returned.
                ErrorUtils.createErrorType("No fqName: ${descriptor.b}")
            } else {
                // Tries three sources in order: the built-in Java-to-Kotlin mapping, then the
                // module class resolver applied to the resolved descriptor.b, then a type for
                // missing dependencies, so a descriptor always results.
                val classDescriptor = JavaToKotlinClassMapper.mapJavaToKotlin(fqName, descriptor.a.module.builtIns)
                    ?: descriptor.b.resolve()?.let { descriptor.a.components.moduleClassResolver.resolveClass(it) }
                    ?: descriptor.createTypeForMissingDependencies(fqName)
                classDescriptor.defaultType
            }
        }
    }
}
