package secret

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.DrawerDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerContent
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationData
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2

/**
 * Shows the navigation drawer content unless hideDrawer is set.
 */
@Composable
fun MainScreenDrawerContent(
    hideDrawer: Boolean,
    drawerState: DrawerState,
    scope: CoroutineScope,
    navigationData: NavigationData?,
    countryState: MutableState<CountryDataPreferenceV2>,
    loadedData: MainViewStates.LoadedData,
    onNavigate: (MainIntent) -> Unit,
    strings: StringRepository,
    utils: ConsultoraUtils,
    analytics: AnalyticsWrapper,
    isVWFFTUser: Boolean,
) {
    // When hidden, only a blank of the drawer's maximum width is emitted: material3 1.3 sets the
    // drawer's closed position from its content's width, so no content would put the closed and
    // open positions both at 0 and leave the drawer open once the content is back.
    when (!hideDrawer) {
        // If navigationData is null, the drawer section is passed on as null.
        true -> NavigationDrawerContent(
            drawerState,
            scope,
            navigationData?.navigationDrawer,
            countryState.value,
            loadedData,
            onNavigate,
            strings,
            utils,
            analytics,
            isVWFFTUser
        )

        else -> Spacer(Modifier.width(DrawerDefaults.MaximumDrawerWidth))
    }
}
