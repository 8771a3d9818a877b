/*
 * Exposes a declaration's type parameters as a sequence. The cast throws ClassCastException for
 * any declaration that is not a CallableDescriptor.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor

object TypeParametersSequence :
    Function1<DeclarationDescriptor, Sequence<TypeParameterDescriptor>> {
    override fun invoke(p1: DeclarationDescriptor): Sequence<TypeParameterDescriptor> =
        (p1 as CallableDescriptor).typeParameters.asSequence()
}
