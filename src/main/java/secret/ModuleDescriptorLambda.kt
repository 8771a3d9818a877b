/*
 * Supplies a fixed KotlinType for any module: invoking it ignores the module argument and returns
 * the type given at construction.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ModuleDescriptorLambda(
    private val type: KotlinType,
    private val variant: Int,
) : (ModuleDescriptor) -> KotlinType {
    override fun invoke(
        module: ModuleDescriptor,
    ): KotlinType {
        return type
    }
}
