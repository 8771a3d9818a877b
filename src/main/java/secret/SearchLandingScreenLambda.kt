/*
 * Captures every argument that SearchLandingScreen needs so the screen can be drawn later through
 * a call with no parameters.
 */
package secret

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.oblavan.capabilities.util.enums.PLPLandingEnum
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.home.search.intent.SearchLandingIntent
import com.oblavan.home.search.intent.SearchLandingViewStates
import com.oblavan.home.search.view.SearchLandingScreen
import com.oblavan.home.search.viewModels.SearchLandingViewModel
import kotlinx.coroutines.CoroutineScope

class SearchLandingScreenLambda(private val uiState:SearchLandingViewStates.LoadedData,private val onProductClick:Function1<SearchLandingIntent,Unit>,private val viewModel:SearchLandingViewModel,private val recentSearches:MutableList<SearchFilter>,private val query:String,private val drawerState:DrawerState,private val coroutineScope:CoroutineScope,private val navController:NavController,private val searchType:PLPLandingEnum,private val filtersEnabled:Boolean) {

     @Composable
    operator fun invoke() {
        // Passes the stored values on in their declared order, with the loaded state first and
        // filtersEnabled last. This includes the drawer state, coroutine scope and nav controller,
        // so the screen works with its owner's instances.
        SearchLandingScreen(
            uiState,
            onProductClick,
            viewModel,
            recentSearches,
            query,
            drawerState,
            coroutineScope,
            navController,
            searchType,
            filtersEnabled
        )

    }
}
