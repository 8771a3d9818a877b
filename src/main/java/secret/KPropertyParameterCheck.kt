/*
 * Checks that a function's second value parameter accepts KProperty<*>. The star-projected
 * KProperty type is built from that parameter's module and must be a subtype of the parameter's
 * type with nullability removed.
 */
package secret

import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.module
import kotlin.reflect.jvm.internal.impl.types.typeUtil.isSubtypeOf
import kotlin.reflect.jvm.internal.impl.types.typeUtil.makeNotNullable
import kotlin.reflect.jvm.internal.impl.util.Check

object KPropertyParameterCheck : Check {
  override fun check(functionDescriptor: FunctionDescriptor): Boolean {
    // Needs at least two value parameters, otherwise indexing throws.
    val secondParameter = functionDescriptor.valueParameters[1]
    // The check fails when this type cannot be created.
    val kPropertyRedundantType = ReflectionTypes.createKPropertyStarType(secondParameter.module) ?: return false
        val secondParameterType = secondParameter.type
    return kPropertyRedundantType.isSubtypeOf(secondParameterType.makeNotNullable())
  }

  override val description = "second parameter must be of type KProperty<*> or its supertype"
}
