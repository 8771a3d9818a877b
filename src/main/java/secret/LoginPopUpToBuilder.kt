/*
 * Pops the back stack through the login destination, so login itself is removed too.
 */
package secret

import androidx.navigation.NavOptionsBuilder
import com.oblavan.capabilities.presentation.navigation.Destinations

val loginPopUpToBuilder: NavOptionsBuilder.() -> Unit = { popUpTo(Destinations.LoginDestination.route) { inclusive = true } }
