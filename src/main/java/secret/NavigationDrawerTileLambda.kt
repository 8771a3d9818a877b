/*
 * Wraps the drawer tile composable in a lambda, so a caller can hold the tile's content and render
 * it later.
 */
package secret

import android.content.Context
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import com.oblavan.baseline.ui.main.intents.MainIntent
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerOneElementTile
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.remoteconfig.data.NavigationDrawer
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

/**
 * Captures every argument and passes them by position to NavigationDrawerOneElementTile, so the
 * order here must match that function's parameters. Several are Strings, so a swap would still
 * compile but pass the wrong text.
 */
@ExperimentalMaterial3Api
fun NavigationDrawerTileLambda(
    primaryText: String,
    secondaryText: String,
    drawerItem: NavigationDrawer,
    coroutineScope: CoroutineScope,
    drawerState: DrawerState,
    countryPreferenceV2: CountryDataPreferenceV2,
    analyticsWrapper: AnalyticsWrapper,
    from: String,
    onClick: (MainIntent) -> Unit,
    horizontalPadding: Boolean,
    context: Context
): @Composable () -> Unit = {
    NavigationDrawerOneElementTile(
        primaryText, secondaryText, drawerItem, coroutineScope, drawerState,
        countryPreferenceV2, analyticsWrapper, from, onClick, horizontalPadding, context
    )
}
