/*
 * Click action for the header pedido button: it logs a select_content event with the current
 * analytics section, then navigates to the pedido route.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.Destinations
import com.oblavan.capabilities.util.AnalyticsSectionStack

internal class PedidoNavigationAction(
    private val navController: NavController,
    private val analytics: AnalyticsWrapper,
) : () -> Unit {
    override fun invoke() {
        analytics.trackAnalyticsEvent(
            "select_content",
            "boton",
            AnalyticsSectionStack.currentAnalyticsSection,
            "header :: pedido",
        )
        // Tracking runs before navigating, so the event carries the section that was current while
        // still on this screen.
        navController.navigate(Destinations.PedidoDestination.route, NavOptionsConfigurator(navController, 2))
    }
}
