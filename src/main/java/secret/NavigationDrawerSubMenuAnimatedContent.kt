/*
 * Shows the submenu of a navigation drawer item inside an animated-visibility scope by handing the
 * item's data and the shared drawer dependencies to NavigationDrawerSubMenuContent.
 */
package secret

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable

import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerSubMenuContent
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import com.oblavan.core.utils.getValueOrEmpty

import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.NavigationDrawerSubMenuAnimatedContent(
    drawerItem: NavigationDrawer,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    countryDataPreferenceV2: CountryDataPreferenceV2,
    stringRepository: StringRepository,
    analyticsWrapper: AnalyticsWrapper,
    consultoraUtils: ConsultoraUtils,
    onItemClick: (MainIntent) -> Unit
) {
    // Only the submenu list and the analytics id come from drawerItem, and the analytics id passes
    // through getValueOrEmpty first. The other dependencies and the click callback go through
    // unchanged, in this order.
    NavigationDrawerSubMenuContent(
        drawerItem.subMenuList,
        coroutineScope,
        drawerState,
        countryDataPreferenceV2,
        stringRepository,
        analyticsWrapper,
        drawerItem.analyticsId.getValueOrEmpty(),
        consultoraUtils,
        onItemClick
    )
}
