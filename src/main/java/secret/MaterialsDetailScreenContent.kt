/*
 * Composable content for the materials detail destination. It first hides the floating action
 * button and bottom bar and shows a back-button toolbar with the materials title. It then reads
 * string arguments from the back stack entry and passes them to MaterialsScreenDetailDestination,
 * together with a Hilt-provided view model and that model's collected view state. The captured
 * navigation controller drives both the forward and back callbacks.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.R
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.materials.presentation.navigation.MaterialsScreenDetailDestination
import com.oblavan.materials.presentation.viewmodel.MaterialDetailViewModel
import kotlinx.coroutines.CoroutineScope

class MaterialsDetailScreenContent(private val state: BaseComponentState, private val scope: CoroutineScope, private val navController: NavHostController) {
    @Composable
    operator fun invoke(animatedScope: AnimatedContentScope, entry: NavBackStackEntry) {
    hideFloatingActionButton(baseComponentState = state)
    hideBottomBar(baseComponentState = state)

    displayToolbar(
        baseComponentState = state,
        toolbarType = ToolbarType.BackButtonAppBar,
        title = stringResource(R.string.materials_screen_title)
    )

    val viewModel: MaterialDetailViewModel = hiltViewModel()

    // collectAsState recomposes this content each time the view model's state flow emits.
    val uiState by viewModel.viewState.collectAsState()

    // A missing argument bundle or key gives a blank brand name rather than null.
    val currentBrandName = entry.arguments?.getString("currentBrandName").orEmpty()

    val id = entry.arguments?.getString("id")

    // An absent or non-numeric id reaches toInt as text it cannot parse, so toInt throws
    // NumberFormatException.
    MaterialsScreenDetailDestination(
        id = id.orEmpty().toInt(),
        currentBrandName = currentBrandName,
        materialsViewState = uiState.materialsViewState,
        materialsViewModel = viewModel,
        coroutineScope = scope,
        onNavigate = NavigateAction(navController),
        onNavBack = NavigateBackAction3(navController, 7)
    )
    }
}
