/*
 * Each time it is invoked, sends the NavigateToPayHere intent to the supplied handler.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToPayHereAction(
    private val onIntent: (HomeIntent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onIntent(HomeIntent.NavigateToPayHere)
    }
}
