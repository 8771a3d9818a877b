/*
 * Sets up the shared app chrome for the profile screen, then renders it with a Hilt-provided view
 * model. The chrome calls show the bottom bar, hide the floating action button and set a
 * MenuAppBar toolbar with a fixed title.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.baseline.ui.navigation.showBottomBar
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.view.profile.MyProfileViewModel
import com.oblavan.home.view.profile.navigation.ProfileScreenDestination

@Composable
fun ProfileGraphComposable(
    componentState: BaseComponentState,
    navController: NavHostController,
) {
    showBottomBar(componentState)
    hideFloatingActionButton(componentState)
    displayToolbar(componentState, ToolbarType.MenuAppBar, "Mis datos personales")

    val myProfileViewModel = hiltViewModel<MyProfileViewModel>()
    // Reading state.value inside the destination call subscribes this composable, so each new
    // profileViewState triggers recomposition.
    val state = myProfileViewModel.viewState.collectAsState()
    ProfileScreenDestination(
        myProfileViewModel.effect,
        state.value.profileViewState,
        myProfileViewModel,
        navController,
    )
}
