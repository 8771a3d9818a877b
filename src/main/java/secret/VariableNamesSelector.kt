/*
 * Returns the variable names declared in a given reflection member scope.
 */
package secret

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope

object VariableNamesSelector : Function1<MemberScope, Collection<*>> {
    override fun invoke(memberScope: MemberScope): Collection<*> =
        memberScope.variableNames
}
