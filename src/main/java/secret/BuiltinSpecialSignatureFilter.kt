/*
 * A predicate over callable descriptors that is true only for members of the Kotlin built-ins that
 * also have special generic signature info.
 */
package secret

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.BuiltinMethodsWithSpecialGenericSignature

object BuiltinSpecialSignatureFilter : (CallableMemberDescriptor) -> Boolean {
    override fun invoke(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
        // Both checks must pass, and the && skips the signature lookup for members that are not
        // built-ins.
        return KotlinBuiltIns.isBuiltIn(callableMemberDescriptor) && BuiltinMethodsWithSpecialGenericSignature.getSpecialSignatureInfo(callableMemberDescriptor) != null
    }
}
