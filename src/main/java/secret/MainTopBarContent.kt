/*
 * Renders the main scaffold's top bar by passing every argument but hidden, unchanged and in the
 * same order, to ApplicationToolBar. It keeps no state of its own, and the MutableState arguments
 * are handed over as the same objects, so any change the toolbar makes to them is seen by the
 * caller.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.main.ui.elements.ApplicationToolBar
import com.oblavan.baseline.ui.main.viewmodels.MainViewModel
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

/**
 * The main scaffold's top bar: the application toolbar, left out while [hidden] is set (the
 * drawer and the bottom bar are hidden by the same flag).
 */
@Composable
fun MainTopBarContent(
    hidden: Boolean,
    componentState: BaseComponentState,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    navController: NavHostController,
    analyticsWrapper: AnalyticsWrapper,
    navigationData: NavigationData?,
    mainViewModel: MainViewModel,
    stringRepository: StringRepository,
    showBackNavigation: MutableState<Boolean>,
    selectedCountry: MutableState<CountryDataPreferenceV2>,
    checkBackClickedFrom: MutableState<String>
) {
    // When hidden is true nothing is emitted, so the toolbar leaves composition and loses what it
    // remembered; clearing hidden composes it afresh.
    if (!hidden) {
        // Arguments are positional, so their order must match ApplicationToolBar's parameter list.
        ApplicationToolBar(
            componentState,
            coroutineScope,
            drawerState,
            navController,
            analyticsWrapper,
            navigationData,
            mainViewModel,
            stringRepository,
            showBackNavigation,
            selectedCountry,
            checkBackClickedFrom
        )
    }
}
