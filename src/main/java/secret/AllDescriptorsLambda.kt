/*
 * Wraps one of two lookups on a DescriptorOwner in a function with no arguments, so the work runs
 * only when invoke is called.
 */
package secret

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.resolve.scopes.DescriptorKindFilter
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

// Kind 0 yields all descriptors of the owner, any other kind its refined supertypes.
class AllDescriptorsLambda(
    private val owner: DescriptorOwner,
    private val kind: Int,
) : Function0<Collection<*>> {
    override fun invoke(): Collection<*> = when (kind) {
            // Passes the all-kinds filter and the all-names filter, so no descriptor is filtered
            // out of the result.
            0 ->
                owner.computeDescriptors(
                    DescriptorKindFilter.ALL,
                    MemberScope.ALL_NAME_FILTER,
                    NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS,
                )

        else -> owner.typeRefiner.refineSupertypes(owner.classDescriptor)
    }
}
