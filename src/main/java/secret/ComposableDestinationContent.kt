/*
 * Renders one of two navigation destinations, chosen by the constructor's integer rather than by
 * the back stack entry. Each branch first hides the floating action button and bottom bar through
 * the shared BaseComponentState. It then gets a Hilt view model for the entry, collects its view
 * state and passes that state, the effect, the nav controller, the drawer state and the scope on
 * to the screen. The bonuses branch also rebuilds its argument model from a JSON string in the
 * entry's arguments and decodes each prize description before the screen sees it.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.bonus.bonusespdp.navigation.BonusesPDPScreenDestination
import com.oblavan.bonus.bonusespdp.viewmodel.BonusesPDPViewModel
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.common.model.bonus.BonusesPDPArgDataModel
import com.oblavan.home.search.view.SearchListScreenDestination
import com.oblavan.home.search.viewModels.SearchListViewModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import java.net.URLDecoder
import java.nio.charset.StandardCharsets
import kotlinx.coroutines.CoroutineScope

class ComposableDestinationContent(
    private val baseComponentState: BaseComponentState,
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val scope: CoroutineScope,
    private val topBarSwipeOption: Int,
) {
    @Composable
    fun invoke(animatedContentScope: AnimatedContentScope, navBackStackEntry: NavBackStackEntry) {
        // Only 0 selects the bonuses detail screen; every other value falls through to the search
        // list.
        when (topBarSwipeOption) {
            0 -> {
                baseComponentState.hideFloatingActionButton()
                baseComponentState.hideBottomBar()
                // A missing argument is replaced by getValueOrEmpty's result, so the Gson parse
                // below is given that value instead of null.
                val orEmpty = CommonExtensions.getValueOrEmpty(navBackStackEntry.arguments?.getString("bonuses_pdp_arg"))
                val bonusesPDPArgDataModel = GsonInstrumentation.fromJson(Gson(), orEmpty, BonusesPDPArgDataModel::class.java)
                // Prize descriptions come URL-encoded inside the JSON. Each one is decoded in
                // place as UTF-8, so "Free%20gift" or "Free+gift" becomes "Free gift". Because the
                // same list objects are passed to the screen below, the screen receives the
                // decoded text.
                val it = bonusesPDPArgDataModel.prizesList.iterator()
                while (it.hasNext()) {
                    val prizesDataViewModel = it.next()
                    prizesDataViewModel.prizeDesc = URLDecoder.decode(prizesDataViewModel.prizeDesc, StandardCharsets.UTF_8.toString())
                }
                // The view model is scoped to the current back stack entry, and its viewState is
                // collected as Compose state so the screen recomposes whenever the state changes.
                val viewModel = hiltViewModel<BonusesPDPViewModel>()
                val collectAsState = viewModel.viewState.collectAsState()
                val effect = viewModel.effect
                BonusesPDPScreenDestination(
                    viewModel,
                    collectAsState.value.bonusViewState,
                    effect,
                    navController,
                    drawerState,
                    scope,
                    bonusesPDPArgDataModel.prizesList,
                    bonusesPDPArgDataModel.selectedPrizeParentCode,
                    bonusesPDPArgDataModel.points,
                    bonusesPDPArgDataModel.levelState,
                    bonusesPDPArgDataModel.contestName,
                    bonusesPDPArgDataModel.level,
                    bonusesPDPArgDataModel.missingPoints,
                )
            }

            else -> {
                baseComponentState.hideBottomBar()
                baseComponentState.hideFloatingActionButton()
                val viewModel = hiltViewModel<SearchListViewModel>()
                val collectAsState = viewModel.viewState.collectAsState()
                val effect = viewModel.effect
                SearchListScreenDestination(
                    viewModel,
                    collectAsState.value.searchViewState,
                    effect,
                    navController,
                    drawerState,
                    scope,
                )
            }
        }
    }
}
