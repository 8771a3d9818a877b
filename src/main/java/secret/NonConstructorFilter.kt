/*
 * A predicate that keeps every declaration descriptor except constructors, returning false only
 * for ConstructorDescriptor instances.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

internal object NonConstructorFilter : Function1<DeclarationDescriptor, Boolean> {
   override fun invoke(declaration: DeclarationDescriptor): Boolean {
        return declaration !is ConstructorDescriptor
    }
}
