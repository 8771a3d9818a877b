/*
 * One function object serves several navigation callbacks and picks its behaviour by kind. Kinds 0
 * and 1 take a destination and report whether its id is absent from the controller's back stack
 * map. Every other kind takes nav options and pops up to the graph's start destination, each kind
 * with its own pop-up configuration.
 */
package secret

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder

class NavigationLambda(private val kind: Int, private val navController: NavController) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // An argument of the wrong type for the kind throws ClassCastException.
            0, 1 -> isNotInBackStack(p1 as NavDestination)
            else -> configure(p1 as NavOptionsBuilder)
        }
    }

    private fun configure(builder: NavOptionsBuilder) {
        when (kind) {
            2 -> popToStart(builder, PopUpToSaveStateLambda)
            3 -> popToStart(builder, PopUpToSaveState)
            // Kind 4 pops by start destination id and, unlike the other kinds, sets neither single
            // top nor restore state.
            4 -> builder.popUpTo(
                id = navController.graph.startDestinationId,
                popUpToBuilder = PopUpToInclusiveBuilder2
            )
            5 -> popToStart(builder, PopUpSaveStateConfig)
            else -> popToStart(builder, SaveStateOnPopUp)
        }
    }

    /**
     * When the graph has no start route nothing is popped, but single top and restore state are
     * still set.
     */
    private fun popToStart(builder: NavOptionsBuilder, popUpTo: PopUpToBuilder.() -> Unit) {
        val startRoute = navController.graph.startDestinationRoute
        if (startRoute != null) {
            builder.popUpTo(route = startRoute, popUpToBuilder = popUpTo)
        }
        builder.launchSingleTop = true
        builder.restoreState = true
    }

    private fun isNotInBackStack(destination: NavDestination): Boolean {
        return navController.backStackMap.containsKey(destination.id).not()
    }
}
