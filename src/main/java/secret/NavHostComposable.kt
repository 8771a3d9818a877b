/*
 * Holds every argument for a NavHost call and renders it when invoked as a composable. The
 * controller, the prebuilt graph, the modifier, the content alignment and the four transition
 * lambdas are passed straight to NavHost. All fields are set once in init from the constructor
 * parameters of the same names.
 */
package secret

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraph
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

class NavHostComposable(
    controller: NavHostController,
    graph: NavGraph,
    modifier: Modifier,
    alignment: Alignment,
    enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition,
    popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition,
    changed: Int,
    defaultMask: Int,
    kind: Int
) {
    val kind: Int
    val controller: NavHostController
    val graph: NavGraph
    val modifier: Modifier
    /**
     * Passed as contentAlignment, it positions each destination's content inside the host while
     * transitions run.
     */
    val alignment: Alignment
    val enterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    val exitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
    val popEnterTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition
    val popExitTransition: AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition
    val changed: Int
    val defaultMask: Int

    init {
        this.kind = kind
        this.controller = controller
        this.graph = graph
        this.modifier = modifier
        this.alignment = alignment
        this.enterTransition = enterTransition
        this.exitTransition = exitTransition
        this.popEnterTransition = popEnterTransition
        this.popExitTransition = popExitTransition
        this.changed = changed
        this.defaultMask = defaultMask
    }

    @Composable
    operator fun invoke() {
        // The graph is already built, so the destinations come only from graph, and NavHost
        // navigates them with controller.
        NavHost(
            navController = controller,
            graph = graph,
            modifier = modifier,
            contentAlignment = alignment,
            enterTransition = enterTransition,
            exitTransition = exitTransition,
            popEnterTransition = popEnterTransition,
            popExitTransition = popExitTransition
        )
    }
}
