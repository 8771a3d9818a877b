package secret

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerOneElementTile
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

@ExperimentalMaterial3Api
class NavigationDrawerTileLambda
/**
 * Holds the tile's inputs so the tile can be handed around as a composable lambda; every value is
 * fixed at construction.
 */
constructor(
    private val primaryText: String,
    private val secondaryText: String,
    private val drawerItem: NavigationDrawer,
    private val coroutineScope: CoroutineScope,
    private val drawerState: DrawerState,
    private val countryPreferenceV2: CountryDataPreferenceV2,
    private val analyticsWrapper: AnalyticsWrapper,
    private val from: String,
    private val onClick: (String) -> Unit,
    private val horizontalPadding: Boolean,
    private val context: Context
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Arguments are positional and several share a type, such as the three Strings, so a
        // reordering here would swap them silently.
        NavigationDrawerOneElementTile(
            primaryText, secondaryText, drawerItem, coroutineScope, drawerState,
            countryPreferenceV2, analyticsWrapper, from, onClick, horizontalPadding, context
        )
    }

}
