/*
 * Navigation entry for the notifications screen. On each composition it hides the floating action
 * button and sets a menu-style toolbar titled "Notificaciones" on the shared BaseComponentState.
 * It then renders NotificationScreenDestination with the view model, its current state and its
 * effect stream. Both parameters go unused.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.notification.navigation.NotificationScreenDestination
import com.oblavan.notification.viewmodels.NotificationViewModel

class NotificationScreenComposable(val componentState: BaseComponentState, val navController: NavHostController) {
    @Composable
    operator fun invoke(p1: AnimatedContentScope, p2: NavBackStackEntry) {
        hideFloatingActionButton(componentState)
        displayToolbar(
            componentState,
            toolbarType = ToolbarType.MenuAppBar,
            title = "Notificaciones"
        )


        // hiltViewModel scopes the instance to the current ViewModelStoreOwner, so the same view
        // model is reused across recompositions.
        val quickViewViewModel = hiltViewModel<NotificationViewModel>()
        val state = quickViewViewModel.viewState.collectAsState()
        NotificationScreenDestination(
            notificationViewModel = quickViewViewModel,
            notificationViewState = state.value.notificationViewState,
            navEffect = quickViewViewModel.effect,
            navController = navController
        )
    }
}
