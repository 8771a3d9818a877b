/*
 * Singleton function that maps a value parameter descriptor to its KotlinType, usable wherever a
 * lambda is expected.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object ParameterTypeGetter : Function1<ValueParameterDescriptor, KotlinType?> {
    public override fun invoke(desc: ValueParameterDescriptor): KotlinType? {
      return desc.type
    }
}
