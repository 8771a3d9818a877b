/*
 * Renders the materials destination of a navigation graph. On each composition it first adjusts
 * the shared screen chrome held in the component state. It then gets a Hilt-provided
 * MaterialsViewModel from the current ViewModelStoreOwner, collects its view state, and passes
 * that state with navigation and drawer callbacks to MaterialsScreenDestination. The drawer state,
 * navigation controller, component state and coroutine scope are given at construction and shared
 * by every invocation.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.materials.presentation.intents.MaterialsViewState
import com.oblavan.materials.presentation.navigation.MaterialsScreenDestination
import com.oblavan.materials.presentation.viewmodel.MaterialsViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * مقصد مواد در گراف ناوبری: دکمه شناور پنهان، نوار پایین نمایان و [displayToolbar] با ToolbarType.NoAppBar و عنوان خالی.
 */
public class MaterialsGraphBuilder(
    private val drawerState: DrawerState,
    private val navController: NavHostController,
    private val componentState: BaseComponentState,
    private val scope: CoroutineScope
) {
    @Composable
    public operator fun invoke(
        composable: AnimatedContentScope,
        navBackStackEntry: NavBackStackEntry
    ) {
        hideFloatingActionButton(componentState)
        showBottomBar(componentState)
        displayToolbar(componentState, ToolbarType.NoAppBar, "")
        // checkNotNull throws IllegalStateException with this message when no owner is provided,
        // so this must be composed under a ViewModelStoreOwner.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        // Scoping the view model to this owner means recompositions under the same owner reuse one
        // view model instance.
        val materialsViewModel: MaterialsViewModel =
            hiltViewModel<MaterialsViewModel>(viewModelStoreOwner)
        // collectAsState subscribes to the view model's state flow, so each new state triggers a
        // recomposition with the latest value.
        val viewState = materialsViewModel.viewState.collectAsState().value
        // The cast throws ClassCastException if the view model holds any state other than
        // MaterialsViewState.
        MaterialsScreenDestination(
            (viewState as MaterialsViewState).materialsViewState,
            materialsViewModel,
            scope,
            NavigateAction(navController),
            NavigateBackAction3(navController, 6),
            DrawerActionLambda(
                scope,
                drawerState,
                2
            ),
            drawerState
        )
    }
}
