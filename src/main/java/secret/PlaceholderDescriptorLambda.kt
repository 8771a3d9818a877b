/*
 * Maps any value parameter descriptor to the fixed text "...", ignoring the parameter.
 */
package secret

import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object PlaceholderDescriptorLambda : Lambda<String>(1), (ValueParameterDescriptor) -> String {
    override fun invoke(param: ValueParameterDescriptor): String = "..."
}
