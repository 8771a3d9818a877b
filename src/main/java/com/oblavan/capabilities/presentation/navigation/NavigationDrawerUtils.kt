/*
 * Decides whether the navigation drawer is shown by checking the current back-stack route against
 * a list built from the home destination alone.
 */
package com.oblavan.capabilities.presentation.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.currentBackStackEntryAsState

private val homeDestinations = listOf(
    Destinations.HomeDestination
)

val navigationDrawerDestinationRoutes: List<String> = homeDestinations.map { it.route }

@Composable
fun showNavigationDrawer(navController: NavController): Boolean {
    // A missing back-stack entry or a null route gives false, and the result recomposes as the
    // back stack changes.
    return navController.currentBackStackEntryAsState().value?.destination?.route?.let { currentRoute ->
        navigationDrawerDestinationRoutes.contains(currentRoute) && currentRoute.isNotEmpty()
    } == true
}
