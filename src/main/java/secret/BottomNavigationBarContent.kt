/*
 * Shows the bottom navigation bar only while the shared component state asks for it and the caller
 * has not hidden it; otherwise nothing is emitted. The bar gets the remote-config bottomBar
 * section, the elevation and the caller's mutable expanded and pending states.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController

import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.presentation.navigation.ui.BottomNavigationBar
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2

@Composable
fun BottomNavigationBarContent(
    componentState: BaseComponentState,
    hidden: Boolean,
    navController: NavHostController,
    navigationData: NavigationData?,
    barElevation: Dp,
    expandedState: MutableState<Float>,
    consultoraUtils: ConsultoraUtils,
    pendingState: MutableState<CountryDataPreferenceV2>,
    stringRepository: StringRepository,
    postHogWrapper: AnalyticsWrapper
) {
    // Both conditions must hold, so hidden = true suppresses the bar even when
    // displayBottomNavigationBar is true.
    if (componentState.displayBottomNavigationBar.value && !hidden) {
        // A null navigationData passes a null bottomBar on, rather than skipping the bar.
        BottomNavigationBar(
            navController,
            navigationData?.bottomBar,
            barElevation,
            expandedState,
            consultoraUtils,
            pendingState,
            stringRepository,
            postHogWrapper
        )
    }
}
