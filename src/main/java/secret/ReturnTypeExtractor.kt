/*
 * Maps a callable member descriptor to its return type, throwing a NullPointerException when none
 * is set.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

public object ReturnTypeExtractor : Function1<CallableMemberDescriptor, KotlinType> {
  public override fun invoke(descriptor: CallableMemberDescriptor): KotlinType = descriptor.getReturnType()!!
}
