/*
 * Maps every function descriptor to null, ignoring its argument.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor

internal object NullDescriptorMapper : (FunctionDescriptor) -> Any? {
    override fun invoke(descriptor: FunctionDescriptor): Any? = null
}
