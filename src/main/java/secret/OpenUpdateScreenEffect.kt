/*
 * Returns the navigation effect that opens the update screen with the home route.
 */
package secret

import com.oblavan.baseline.ui.main.intents.MainNavEffect

internal object OpenUpdateScreenEffect : () -> MainNavEffect {
    override fun invoke() = MainNavEffect.OpenUpdateScreenWithHomeRoute
}
