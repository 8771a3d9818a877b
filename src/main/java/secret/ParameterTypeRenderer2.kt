/*
 * Turns a value parameter descriptor into text by rendering only its type with
 * ReflectionObjectRenderer. The parameter's name is not used.
 */
package secret

import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

object ParameterTypeRenderer2 : Function1<ValueParameterDescriptor, String> {
    override fun invoke(descriptor: ValueParameterDescriptor): String {
        return ReflectionObjectRenderer.renderType(descriptor.getType())
    }
}
