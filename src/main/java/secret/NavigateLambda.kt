/*
 * Function object that navigates the held controller to whatever route string it receives.
 */
package secret

import androidx.navigation.NavHostController

class NavigateLambda(private val navController: NavHostController) : (String) -> kotlin.Unit {
    override fun invoke(route: String) {
        navController.navigate(route)
    }
}
