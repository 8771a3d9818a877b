package secret

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder

/**
 * Options for a jump between the app's main sections: pops back to the graph's start destination,
 * saving the state of what is popped, keeps a single copy of the target on top and restores its
 * saved state. kind only tells the call sites apart.
 */
class NavOptionsConfigurator(
    private val navController: NavController,
    private val kind: Int
) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        // Without a start route nothing is popped, but single-top and restore still apply.
        navController.graph.startDestinationRoute?.let { startRoute ->
            builder.popUpTo(startRoute) { saveState = true }
        }
        builder.launchSingleTop = true
        builder.restoreState = true
    }
}
