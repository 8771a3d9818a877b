/*
 * Pops the back stack down to the profile destination, and because inclusive is false that
 * destination stays on the stack.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.presentation.navigation.Destinations

class PopToProfileAction(private val controller: NavController) : () -> Unit {
    override fun invoke() {
        controller.popBackStack(route = Destinations.ProfileDestination.route, inclusive = false)
    }
}
