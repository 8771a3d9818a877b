/*
 * Holds session flags and derives the first navigation route from them.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.navigation.Graph
import biz.eltara.consultoras.yiro.navigation.Screen
import biz.eltara.consultoras.yiro.util.Logger

data class SessionState(
    val isTokenAvailable: Boolean = false,
    val isLogged: Boolean = false,
    val wasLogged: Boolean = false,
    val isSessionExpiring: Boolean = false,
    val isSessionExpired: Boolean = false,
) {
    val startDestination: String
        get() = when {
            // Branches are tried in order, so a token with a login goes to Main; a login without a
            // token, or a token after a past login, reaches Login, and anything else goes to
            // Splash.
            isTokenAvailable && isLogged -> Graph.Main.route
            (!isTokenAvailable && isLogged) || (isTokenAvailable && wasLogged) -> Graph.Login.route
            else -> Screen.Splash.route
        }.also {
            Logger.d("Session: startDestination: $it")
        }
}
