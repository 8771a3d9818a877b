/*
 * Resolves the type of the allowed-targets parameter of the built-in Target annotation class for a
 * module. It fetches that class from the module's built-ins by its fully qualified name and asks
 * DescriptorResolverUtils for the parameter by name.
 */
package secret

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.types.ErrorUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType

internal object AnnotationTargetTypeResolver : (ModuleDescriptor) -> KotlinType {
    override fun invoke(module: ModuleDescriptor): KotlinType {
        val parameter = DescriptorResolverUtils.getAnnotationParameterByName(
            JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS,
            module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.target)
        )

        // When no such parameter is found, the method returns an error type instead of null or
        // throwing, so callers always get a KotlinType.
        return parameter?.type ?: ErrorUtils.createErrorType("Error: AnnotationTarget[]")
    }
}
