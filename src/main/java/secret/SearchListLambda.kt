/*
 * Composable that renders SearchListScreen for the loaded mini SLP data and passes all six
 * arguments straight through.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.view.SearchListScreen
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope

@Composable
fun SearchListLambda(
    loadedData: SearchLandingViewStates.LoadedDataMiniSLP,
    onMiniSlpClick: (SearchLandingIntent) -> Unit,
    viewModel: SearchLandingViewModel,
    drawerState: DrawerState,
    coroutineScope: CoroutineScope,
    navController: NavController
) {
    // The arguments are passed by position, so their order must match SearchListScreen's parameter
    // list, or the call breaks or the values go to the wrong parameters.
    SearchListScreen(
        loadedData,
        onMiniSlpClick,
        viewModel,
        drawerState,
        coroutineScope,
        navController
    )
}
