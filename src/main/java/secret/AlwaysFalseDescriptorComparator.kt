/*
 * Compares two declaration descriptors and returns false for every pair, so no pair ever matches.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object AlwaysFalseDescriptorComparator : Function2<DeclarationDescriptor, DeclarationDescriptor, Boolean> {
    override fun invoke(p1: DeclarationDescriptor, p2: DeclarationDescriptor): Boolean {
        return false
    }
}
