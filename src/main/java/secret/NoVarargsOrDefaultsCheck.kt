/*
 * A Check that passes a function descriptor only when no value parameter has a default value, its
 * own or inherited, or is a vararg.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.declaresOrInheritsDefaultValue
import kotlin.reflect.jvm.internal.impl.util.Check

object NoVarargsOrDefaultsCheck : Check {
    /**
     * A function with no parameters passes, since all returns true on an empty list.
     */
    override fun check(functionDescriptor: FunctionDescriptor): Boolean =
        functionDescriptor.valueParameters.all { p -> !p.declaresOrInheritsDefaultValue() && p.varargElementType == null }

    override val description: String get() = "should not have varargs or parameters with default values"
}
