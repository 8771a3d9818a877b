/*
 * Returns an error message when the function has no value parameters, or its last one declares or
 * inherits a default value or is a vararg; otherwise returns null.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.declaresOrInheritsDefaultValue

object LastParameterValidator : Function1<FunctionDescriptor, String?> {
    override fun invoke(descriptor: FunctionDescriptor): String? {
        val last = descriptor.valueParameters.lastOrNull()

        val fail = last == null ||
            last.declaresOrInheritsDefaultValue() ||
            last.varargElementType != null

        return if (fail) "last parameter should not have a default value or be a vararg" else null
    }
}
