/*
 * Predicate over Kotlin reflection descriptors that tells whether a member is a built-in function
 * whose JVM name differs from its Kotlin name.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithDifferentJvmName

object BuiltinDifferentJvmNamePredicate : (CallableMemberDescriptor) -> Boolean {

    /**
     * The cast throws ClassCastException for any descriptor that is not a
     * SimpleFunctionDescriptor.
     */
    override fun invoke(p1: CallableMemberDescriptor) =
        BuiltinMethodsWithDifferentJvmName.INSTANCE.isBuiltinFunctionWithDifferentNameInJvm(p1 as SimpleFunctionDescriptor)

}
