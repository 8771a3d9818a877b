package secret

import androidx.compose.ui.semantics.Role

/**
 * Keeps the [here] role; the [there] role is ignored.
 */
object RoleSelector : (Role, Role) -> Role {
    /**
     * This fits wherever two roles get merged, so argument order decides the result.
     */
    override operator fun invoke(here: Role, there: Role) = here
}
