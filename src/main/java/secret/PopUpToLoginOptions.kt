/*
 * Navigation options that pop the back stack up to the login route, with inclusive removing the
 * login entry itself too.
 */
package secret

import androidx.navigation.NavOptionsBuilder

import com.oblavan.capabilities.presentation.navigation.Destinations

import kotlin.jvm.internal.Lambda

object PopUpToLoginOptions : Lambda<Unit>(1), (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo(Destinations.LoginDestination.route) {
            inclusive = true
        }
    }
}
