/*
 * Tests whether a type is declared by the generic FunctionN class from the Kotlin-Java class map,
 * matching the short name first and then the full qualified name.
 */
package secret

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.fqNameOrNull
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

private object FunctionNTypeCheck : (UnwrappedType) -> Boolean {
    override fun invoke(type: UnwrappedType): Boolean {
        val descriptor = type.constructor.declarationDescriptor ?: return false

        return descriptor.name == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME.shortName() &&
            descriptor.fqNameOrNull() == JavaToKotlinClassMap.FUNCTION_N_FQ_NAME
    }
}
