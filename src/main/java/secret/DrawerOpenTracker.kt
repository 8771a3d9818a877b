/*
 * Opens a navigation drawer, then logs a select_content analytics event for the header menu button
 * under the current analytics section.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.AnalyticsSectionStack
import kotlinx.coroutines.CoroutineScope

class DrawerOpenTracker(
    private val drawerState: DrawerState,
    private val analyticsWrapper: AnalyticsWrapper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // open() suspends until the drawer animation ends. If the coroutine is cancelled first,
        // the event below is not sent.
        drawerState.open()
        with(analyticsWrapper) {
            trackAnalyticsEvent(
                "select_content",
                "boton",
                AnalyticsSectionStack.currentAnalyticsSection,
                "header :: menu desplegable",
            )
        }
    }
}
