package secret

import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

/** Looks up the functions (kind 0) or else the variables named [name] in a member scope. */
class MemberScopeContributedLookup(
  private val name: Name,
  private val kind: Int,
) : (MemberScope) -> Collection<*> {
  /**
   * Any kind other than 0 looks up variables.
   */
  override fun invoke(scope: MemberScope): Collection<*> = when (kind) {
    // Functions use FROM_BUILTINS and variables WHEN_GET_SUPER_MEMBERS as lookup locations.
    0 -> scope.getContributedFunctions(name, NoLookupLocation.FROM_BUILTINS)
    else -> scope.getContributedVariables(name, NoLookupLocation.WHEN_GET_SUPER_MEMBERS)
  }
}
