/*
 * Function value that maps a descriptor to its containing declaration, or to null when none is
 * returned.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

class ContainingDeclarationGetter : Function1<DeclarationDescriptor, DeclarationDescriptor?> {
  override fun invoke(descriptor: DeclarationDescriptor): DeclarationDescriptor? {
    return descriptor.getContainingDeclaration()
  }
}
