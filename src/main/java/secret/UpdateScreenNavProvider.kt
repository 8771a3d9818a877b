package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect

/**
 * Provides the navigation effect that opens the update screen with the login route.
 */
object UpdateScreenNavProvider : () -> MainNavEffect {
    /**
     * Returns the same effect on every call; this object keeps no state.
     */
    override fun invoke(): MainNavEffect = MainNavEffect.OpenUpdateScreenWithLoginRoute
}
