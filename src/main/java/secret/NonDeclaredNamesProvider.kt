/*
 * Produces a set of member names on request: kind 0 combines the owner's function entry keys with
 * the scope's non-declared function names, and every other kind combines property entry keys with
 * non-declared variable names. invoke only forwards to computeNames and keeps no cached result
 * here.
 */
package secret

import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

public class NonDeclaredNamesProvider(
    public val owner: MemberNameIndex,
    public val memberScope: DeserializedMemberScope,
    public val kind: Int
) : () -> Set<*> {
    public fun computeNames(): Set<*> {
        return when (kind) {
            0 -> SetOperations.plus(
                owner.functionEntries.keys,
                memberScope.getNonDeclaredFunctionNames()
            )
            else -> SetOperations.plus(
                owner.propertyEntries.keys,
                memberScope.getNonDeclaredVariableNames()
            )
        }
    }

    override public fun invoke(): Set<*> {
        return computeNames()
    }
}
