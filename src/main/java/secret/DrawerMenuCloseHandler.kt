/*
 * Handles the header menu button. When the expanded flag is set, it pops the navigation back
 * stack. Otherwise it opens the drawer and logs an analytics event.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.AnalyticsSectionStack
import kotlinx.coroutines.CoroutineScope

internal class DrawerMenuCloseHandler(
    private val expandedState: MutableState<Boolean>,
    private val navController: NavController,
    private val drawerState: DrawerState,
    private val analytics: AnalyticsWrapper,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; the branch depends only on the shared expanded flag.
        if (expandedState.value) {
            navController.popBackStack()
        } else {
            drawerState.open()
            // The event is tracked only on the opening path, after the suspending open() returns.
            analytics.trackAnalyticsEvent(
                "select_content",
                "boton",
                AnalyticsSectionStack.getCurrentAnalyticsSection(),
                "header :: menu desplegable",
            )
        }
    }
}
