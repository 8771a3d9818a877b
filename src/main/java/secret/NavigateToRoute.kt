/*
 * Navigation callback: each call passes the route string to the held controller's navigate.
 */
package secret

import androidx.navigation.NavHostController

// Signature: (String) -> Unit
class NavigateToRoute(
    private val navController: NavHostController
) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
