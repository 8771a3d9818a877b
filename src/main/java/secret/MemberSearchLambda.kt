/*
 * Looks up methods by name, either on the class itself or in its supertypes.
 */
package secret

import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.name.Name

class MemberSearchLambda(
    val memberScope: LazyJavaClassMemberScope,
    val searchMode: Int,
) : (Name) -> Collection<*> {
    override fun invoke(name: Name): Collection<*> {
        // Mode 0 searches the class's own methods. Any other value searches its supertypes.
        return when (searchMode) {
            0 -> memberScope.searchMethodsByNameWithoutBuiltinMagic(name)
            else -> memberScope.searchMethodsInSupertypesWithoutBuiltinMagic(name)
        }
    }
}
