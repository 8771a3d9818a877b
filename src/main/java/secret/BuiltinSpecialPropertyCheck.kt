/*
 * Predicate that reports whether a callable member descriptor has a fully qualified name listed
 * among the classic builtin special properties.
 */
package secret

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties

object BuiltinSpecialPropertyCheck : Function1<CallableMemberDescriptor, Boolean> {
    override operator fun invoke(descriptor: CallableMemberDescriptor): Boolean {
        return ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(descriptor);
    }
}
