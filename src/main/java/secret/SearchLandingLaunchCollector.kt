/*
 * Suspend launch block for the search landing screen. On an uninitialized view state it asks the
 * view model to load the screen for the landing type and argument. Otherwise it fires the results
 * screen view event and refreshes the header. It then collects flow with a collector tied to the
 * nav controller and the landing type.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.common.model.search.SLPArgumentDataModel
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SearchLandingLaunchCollector(
    private val states: SearchLandingViewStates,
    private val viewModel: SearchLandingViewModel,
    private val landingEnum: PLPLandingEnum,
    private val argument: SLPArgumentDataModel,
    private val flow: Flow<Any?>,
    private val navController: NavController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isUninitialized = states is SearchLandingViewStates.UnInitialized
        if (isUninitialized) {
            viewModel.performAction(SearchLandingIntent.LoadSearchLandingScreen(landingEnum, argument))
        } else {
            viewModel.triggerSearchResultsScreenViewEvent(true)
            viewModel.performAction(SearchLandingIntent.RefreshHeader(landingEnum))
        }
        // Comes last because collect suspends until the flow completes, so no step placed after it
        // would run meanwhile.
        flow.collect(TaggedFlowCollector(7, navController, landingEnum))
    }
}
