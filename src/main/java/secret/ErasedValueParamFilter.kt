/*
 * Predicate that returns true for a callable descriptor when the reflection built-in mapping
 * reports erased value parameters in Java.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

object ErasedValueParamFilter : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(p1: CallableMemberDescriptor) =
        with(BuiltinMethodsWithSpecialGenericSignature) { p1.hasErasedValueParametersInJava }
}
