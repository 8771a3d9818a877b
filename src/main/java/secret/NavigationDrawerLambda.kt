/*
 * Stores every argument of a NavigationDrawerContent call and replays them when invoked with a
 * Composer: drawer state, scope, items, country preferences, loaded data, click callback, helpers
 * and the enabled flag. All arguments are passed by position, so their order here must match
 * NavigationDrawerContent's parameter list exactly. The drawer content then recomposes with the
 * values captured when this object was built.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.oblavan.baseline.ui.main.intents.MainViewStates
import com.oblavan.baseline.ui.navigation.view.NavigationDrawerContent
import com.oblavan.capabilities.analytics.AnalyticsWrapper
import com.oblavan.capabilities.util.ConsultoraUtils
import com.oblavan.capabilities.util.stringrepo.StringRepository
import com.oblavan.core.interactions.appPreferences.CountryDataPreferenceV2
import kotlinx.coroutines.CoroutineScope

class NavigationDrawerLambda(
    val drawerState: DrawerState,
    val scope: CoroutineScope,
    val items: List<Any?>,
    val countryPrefs: CountryDataPreferenceV2,
    val loadedData: MainViewStates.LoadedData,
    val onItemClick: (Any?) -> Unit,
    val stringRepository: StringRepository,
    val consultoraUtils: ConsultoraUtils,
    val analytics: AnalyticsWrapper,
    val enabled: Boolean,
    val changedFlags: Int
) : Function2<Composer, Int, Unit>
{
    override fun invoke(p1: Composer, p2: Int) {
        // The Int argument p2 is not read; bit 0 is set on the captured changedFlags and the
        // result goes through updateChangedFlags.
        NavigationDrawerContent(
            drawerState,
            scope,
            items,
            countryPrefs,
            loadedData,
            onItemClick,
            stringRepository,
            consultoraUtils,
            analytics,
            enabled,
            p1, //composer
            updateChangedFlags(changedFlags or 0b1)
        )
    }
}
