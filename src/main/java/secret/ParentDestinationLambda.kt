package secret

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

// Returns the parent graph when the destination is its start destination
object ParentDestinationLambda : (NavDestination) -> NavGraph? {
    /**
     * Null for a root destination or any non-start child.
     */
    override fun invoke(it: NavDestination): NavGraph? =
        if (it.parent?.startDestinationId == it.id) it.parent else null
}
