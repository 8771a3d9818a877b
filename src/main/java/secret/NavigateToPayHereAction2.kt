/*
 * A click callback that sends the navigate-to-pay-here intent to the given handler.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToPayHereAction2(
    private val onNavigate: (HomeIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onNavigate.invoke(HomeIntent.NavigateToPayHere)
    }
}
