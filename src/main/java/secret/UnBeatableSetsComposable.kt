/*
 * Presents the UnBeatableSetsProductsDestination route from a callable class that holds shared UI
 * state and the nav controller and is invoked as a composable for each navigation entry. Each call
 * obtains a HomeViewModel, hides the bottom bar, shows a back-button toolbar and passes view state
 * and effects to the destination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.search.navigation.UnBeatableSetsProductsDestination
import com.oblavan.home.viewmodels.HomeViewModel

/**
 * The two MutableState holders live in this instance, so expansion and the selected filter keep
 * their values across recompositions.
 */
class UnBeatableSetsComposable(
    private val componentState: BaseComponentState,
    private val navController: NavHostController,
    private val expandedState: MutableState<Boolean>,
    private val selectedFilterState: MutableState<String>,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // hiltViewModel scopes the view model to the current back stack entry by default.
        val viewModel = hiltViewModel<HomeViewModel>()
        // Collecting through the delegate recomposes this function whenever viewState emits.
        val viewState by viewModel.viewState.collectAsState()
        val effect = viewModel.effect

        // This call and the toolbar call below run on every composition of this function.
        hideBottomBar(componentState)

        displayToolbar(componentState, ToolbarType.BackButtonAppBar, "Sets insuperables")

        UnBeatableSetsProductsDestination(
            viewModel,
            viewState.homeViewState,
            effect,
            navController,
            expandedState,
            selectedFilterState,
        )
    }
}
