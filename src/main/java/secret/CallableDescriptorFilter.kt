/*
 * Predicate that keeps only callable declaration descriptors, so it can be passed straight in as a
 * filter over descriptors.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object CallableDescriptorFilter : (DeclarationDescriptor) -> Boolean {
  override fun invoke(it: DeclarationDescriptor): Boolean = it is CallableDescriptor
}
