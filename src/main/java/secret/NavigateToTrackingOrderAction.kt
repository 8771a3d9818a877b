/*
 * Hands HomeIntent.NavigateToTrackingOrder to the given callback each time it is invoked.
 */
package secret

import com.oblavan.home.intent.HomeIntent

class NavigateToTrackingOrderAction(private val onNavigate: (HomeIntent) -> Unit) :
    () -> Unit {
    override fun invoke() =
        onNavigate(HomeIntent.NavigateToTrackingOrder)
}
