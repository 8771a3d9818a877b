/*
 * Returns a destination's parent graph only when that destination is the graph's start
 * destination, otherwise null.
 */
package secret

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

internal object StartDestinationParentLambda : (NavDestination) -> NavGraph? {
    override fun invoke(destination: NavDestination): NavGraph? {
        var parent: NavGraph? = destination.parent
        return if (parent != null && parent.startDestinationId == destination.id) destination.parent else null
    }
}
