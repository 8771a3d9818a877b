/*
 * An identity mapping on function descriptors: each descriptor is returned unchanged, so any
 * selection through it keeps its input.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor

internal object SelectMostSpecificDescriptor : (SimpleFunctionDescriptor) -> SimpleFunctionDescriptor {
    override fun invoke(descriptor: SimpleFunctionDescriptor): SimpleFunctionDescriptor {
        return descriptor
    }
}
