/*
 * Callback that, when invoked, sends HomeIntent.LoadHomeScreen(true) to the supplied onEvent
 * handler.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class LoadHomeScreenAction(
    private val onEvent: (HomeIntent) -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onEvent(HomeIntent.LoadHomeScreen(true))
    }
}
