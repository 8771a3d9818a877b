/*
 * Click handler for one navigation drawer entry: an entry with sub-menus expands or collapses
 * them, and any other entry closes the drawer and navigates.
 */
package secret

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.navigation.view.handleNavigationClick
import com.oblavan.baseline.ui.navigation.view.handleSubMenuClick
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.getValueOrEmpty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * menuItems, flags and subMenus go only to handleSubMenuClick; scope and drawerState serve the
 * drawer close; preferences, analytics, context and onClick go to navigation.
 */
class NavigationDrawerItemClickLambda(
    private val drawer: NavigationDrawer,
    private val scope: CoroutineScope,
    private val preferences: CountryDataPreferenceV2,
    private val analytics: AnalyticsWrapper,
    private val context: Context,
    private val onClick: (MainIntent) -> Unit,
    private val menuItems: SnapshotStateList<Boolean>,
    private val flags: Int,
    private val subMenus: MutableList<NavigationDrawer>,
    private val drawerState: DrawerState
) : () -> Unit {
    override fun invoke() {
        val subList = drawer.subMenuList
        // A null sub-menu list and an empty one both take the leaf path.
        if (subList != null && subList.isNotEmpty()) {
            handleSubMenuClick(menuItems, flags, drawer, subMenus)
        } else {
            // launch returns at once, so handleNavigationClick runs without waiting for
            // CloseDrawerAction to finish.
            scope.launch(block = CloseDrawerAction(drawerState))
            handleNavigationClick(
                drawer,
                preferences,
                analytics,
                drawer.analyticsId.getValueOrEmpty(),
                "",
                context,
                onClick
            )
        }
    }
}
