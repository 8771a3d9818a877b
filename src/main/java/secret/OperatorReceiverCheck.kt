/*
 * Checks that an operator function's return type is a subtype of its receiver's type. The dispatch
 * receiver is used first, with the extension receiver as the fallback. A null result means the
 * check passed; otherwise the error message is returned.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.impl.util.OperatorChecks

object OperatorReceiverCheck : Function1<FunctionDescriptor, String?> {
    override operator fun invoke(descriptor: FunctionDescriptor): String? {
        val receiver = descriptor.getDispatchReceiverParameter() ?: descriptor.getExtensionReceiverParameter()
        val checks = OperatorChecks
        // If the function has no receiver at all, or its return type is unknown, the function
        // falls through to the error message.
        if (receiver != null) {
            val returnType = descriptor.getReturnType()
            if (returnType != null && returnType.isSubtypeOf(receiver.getType())) {
                return null
            }
        }
        return "receiver must be a supertype of the return type"
    }
}
