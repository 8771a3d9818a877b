/*
 * Navigates the held controller to whatever route string it receives.
 */
package secret

import androidx.navigation.NavHostController

class NavigateAction(val navController: NavHostController) : (String) -> Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
