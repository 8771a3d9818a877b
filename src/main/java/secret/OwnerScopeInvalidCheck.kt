/*
 * Predicate that negates isValidOwnerScope, so it is true exactly for owner scopes that are no
 * longer valid.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE")

package secret

import androidx.compose.ui.node.OwnerScope

object OwnerScopeInvalidCheck : (OwnerScope) -> Boolean {
    override fun invoke(it: OwnerScope): Boolean {
        return !it.isValidOwnerScope
    }
}
