/*
 * Navigation options that pop the back stack up to the login route, removing the login destination
 * itself as well because inclusive is true.
 */
package secret

import androidx.navigation.NavOptionsBuilder
import com.oblavan.capabilities.presentation.navigation.Destinations

object LoginPopUpNavigation : (NavOptionsBuilder) -> Unit {
    override fun invoke(navOptions: NavOptionsBuilder) {
        navOptions.popUpTo(
            Destinations.LoginDestination.route,
            popUpToBuilder = { inclusive = true },
        )
    }
}
