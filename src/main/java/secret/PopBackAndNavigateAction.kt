/*
 * Leaves the current screen and, unless an app upgrade is pending, navigates to the login or home
 * route.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.VersionUtils

class PopBackAndNavigateAction(private val navController: NavController, private val startDestination: String) : () -> Unit {
    public override operator fun invoke() {
        navController.popBackStack()
        // When appUpgradeValue is true, only the pop happens and no new destination is pushed.
        if (VersionUtils.appUpgradeValue.not()) {
            // Only the exact string "login_route" selects login, so "home" or an empty string
            // leads to home.
            navController.navigate(if ((startDestination == "login_route")) Destinations.LoginDestination.route else Destinations.HomeDestination.route)
        }
    }
}
