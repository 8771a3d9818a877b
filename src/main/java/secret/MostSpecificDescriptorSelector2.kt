/*
 * An identity function on property descriptors: it always returns the descriptor it receives.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor

object MostSpecificDescriptorSelector2 : (PropertyDescriptor) -> PropertyDescriptor {
    override fun invoke(selectedDescriptor: PropertyDescriptor): PropertyDescriptor {
        return selectedDescriptor
    }
}
