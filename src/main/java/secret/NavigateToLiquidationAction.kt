/*
 * Each invocation sends the NavigateToLiquidation intent through the given callback.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToLiquidationAction(
    private val sendIntent: (HomeIntent) -> Unit
) : () -> Unit {

    override fun invoke() {
        sendIntent(HomeIntent.NavigateToLiquidation)
    }
}
