/*
 * Navigation-graph entry that renders the search landing screen for one back-stack entry. It first
 * adjusts the shared chrome in componentState, hiding the floating button and the app bar. It then
 * obtains a Hilt-scoped SearchLandingViewModel and reads string arguments from the entry. The
 * landing type read from those arguments decides whether the bottom bar is shown. The parsed
 * search request and the view model's current state go to SearchLandingScreenDestination.
 */
package secret

import android.annotation.SuppressLint
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.core.logger.Logger
import com.oblavan.home.search.intent.SearchLandingViewState
import com.oblavan.home.search.view.SearchLandingScreenDestination
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope

class SearchLandingNavComposable(
    private val componentState: BaseComponentState,
    private val navController: NavHostController,
    private val drawerState: DrawerState,
    private val scope: CoroutineScope
) {

    @SuppressLint("StateFlowValueCalledInComposition")
    @OptIn(ExperimentalMaterial3Api::class, ExperimentalAnimationApi::class)
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry:
        NavBackStackEntry) {
        hideFloatingActionButton(componentState)
        displayToolbar(componentState, ToolbarType.NoAppBar, "")

        // hiltViewModel scopes the view model to the current back-stack entry. It survives
        // recomposition and is cleared when the entry is popped.
        val viewModel: SearchLandingViewModel = hiltViewModel()
        val viewState = viewModel.viewState.collectAsState()
        val action = viewModel.effect

        val gson = Gson()

        backStackEntry.let {

            // Gson.fromJson returns null for an empty string. A missing search_request_args
            // therefore yields null here, and the !! passed to the destination below throws, so
            // every navigation to this route must supply that argument.
            val requestArgs: SLPArgumentDataModel? = gson.fromJson(
                CommonExtensions.getValueOrEmpty(it.arguments?.getString("search_request_args")),
                SLPArgumentDataModel::class.java
            )

            val selectContentIsAlreadyTriggered: Boolean = it.arguments?.getString(
                "select_content_is_already_triggered_args"
            )?.toBooleanStrictOrNull() ?: true

            val isPlpSearchRequest =  CommonExtensions.getValueOrEmpty(it.arguments?.getString("is_plp_search_request_args"))

            // Matching is by exact enum name, and an absent, empty or unknown value falls back to
            // SLP.
            val isPlpRequest = PLPLandingEnum.entries.firstOrNull {
                it.name == isPlpSearchRequest
            } ?: PLPLandingEnum.SLP
            
            Logger.d {
                "Search - Talkback - ${it.arguments} - $isPlpRequest"
            }

            // Only the GANA, FEST and LIQ listing landings keep the bottom bar, while SLP and
            // every other value hide it.
            when (isPlpRequest) {
                PLPLandingEnum.GANA_PLP -> showBottomBar(componentState)
                PLPLandingEnum.FEST_PLP -> showBottomBar(componentState)
                PLPLandingEnum.LIQ_PLP -> showBottomBar(componentState)
                else -> hideBottomBar(componentState)
            }

            // Reading value during composition ties recomposition to state changes. The cast
            // requires the emitted state to be a SearchLandingViewState.
            val searchLandingViewState = (viewState.value as SearchLandingViewState).searchLandingViewState

            SearchLandingScreenDestination(
                searchLandingViewModel = viewModel,
                searchLandingViewState = searchLandingViewState,
                navEffect = action,
                navController = navController,
                drawerState = drawerState,
                coroutineScope = scope,
                sLPArgumentDataModel = requestArgs!!,
                plpLandingEnum = isPlpRequest
            )
        }
    }
}
