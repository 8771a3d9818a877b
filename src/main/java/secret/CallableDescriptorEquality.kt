/*
 * Type-constructor equality for the Kotlin type checker when comparing a sub and a super callable.
 * Identical constructors match. Two type parameters match when the override-equivalence rules
 * judge them equivalent. Any other pair, such as a class against a type parameter, does not match.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorEquivalenceForOverrides
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker

class CallableDescriptorEquality(
    val subDescriptor: CallableDescriptor,
    val superDescriptor: CallableDescriptor,
    val allowOverride: Boolean,
) : KotlinTypeChecker.TypeConstructorEquality {
    override fun equals(a: TypeConstructor, b: TypeConstructor): Boolean {
        if (a == b) return true
        val aDeclaration = a.declarationDescriptor
        val bDeclaration = b.declarationDescriptor
        if (aDeclaration is TypeParameterDescriptor && bDeclaration is TypeParameterDescriptor) {
            // The allowOverride flag and both callables are passed on so the check can relate the
            // type parameters declared by each callable.
            return DescriptorEquivalenceForOverrides.areTypeParametersEquivalent(
                aDeclaration,
                bDeclaration,
                allowOverride,
                ContentTextLambda(16, subDescriptor, superDescriptor)
            )
        }
        return false
    }
}
