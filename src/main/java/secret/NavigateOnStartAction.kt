/*
 * Chooses the navigation step from the current route. The terms and conditions route goes to home,
 * and every other route pops back to login.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations

class NavigateOnStartAction(
    private val route: String,
    private val navController: NavController
) : () -> Unit {
    /**
     * After terms and conditions, go home using PopUpToLoginOptions.
     */
    override fun invoke() {
        if (route == "terms_and_conditions_route") {
            navController.navigate(Destinations.HomeDestination.route, PopUpToLoginOptions)
        } else {
            // Passing false keeps the login destination itself on the back stack.
            navController.popBackStack(Destinations.LoginDestination.route, false)
        }
    }
}
