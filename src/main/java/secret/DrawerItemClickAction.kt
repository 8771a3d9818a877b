/*
 * Runs when a navigation drawer item is tapped. It launches a coroutine that calls close on a
 * CloseDrawerCoroutine for the drawer state, then hands the item, preferences, analytics wrapper,
 * route, the item's analyticsId through getValueOrEmpty, and onNavigate to handleNavigationClick.
 */
package secret

import androidx.compose.material3.DrawerState
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.navigation.view.handleNavigationClick
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DrawerItemClickAction(
    val scope: CoroutineScope,
    val drawerItem: NavigationDrawer,
    val preferencesHelper: CountryDataPreferenceV2,
    val analyticsManager: AnalyticsWrapper,
    val route: String,
    val onNavigate: (MainIntent) -> Unit,
    val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        // launch does not wait for its coroutine, so handleNavigationClick runs without waiting
        // for the drawer call to finish.
        scope.launch { CloseDrawerCoroutine(drawerState).close() }
        handleNavigationClick(
            drawerItem, preferencesHelper, analyticsManager, route,
            CommonExtensions.getValueOrEmpty(drawerItem.analyticsId), null, onNavigate
        )
    }

}
