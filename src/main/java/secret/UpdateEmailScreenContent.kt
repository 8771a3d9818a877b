/*
 * Renders the update screen for one profile field from a navigation back stack entry. It decodes
 * the JSON argument into a ProfileArgumentDataModel and reads which field is being edited. It then
 * sets up the shared BaseComponentState chrome: a toolbar title, a hidden bottom bar and a hidden
 * floating action button. Finally it gets a Hilt view model and passes its state, its effect and
 * the decoded arguments to UpdateScreenDestination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.google.gson.Gson
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.navigation.UpdateScreenDestination
import com.oblavan.home.view.profile.request.ProfileArgumentDataModel
import com.newrelic.agent.android.instrumentation.GsonInstrumentation

class UpdateEmailScreenContent(
    private val state: BaseComponentState,
    private val navController: NavHostController
) {
    @Composable
    operator fun invoke(
        animatedContentScope: AnimatedContentScope, entry: NavBackStackEntry
    ) {
        // The edit_email_args string is parsed by Gson through the GsonInstrumentation wrapper,
        // and a missing argument first goes through CommonExtensions.getValueOrEmpty.
        val model = GsonInstrumentation.fromJson(
            Gson(),
            CommonExtensions.getValueOrEmpty(
                entry.arguments?.getString("edit_email_args")
            ), ProfileArgumentDataModel::class.java
        )
        val fieldType = CommonExtensions.getValueOrEmpty(
            entry.arguments?.getString("profile_update_value")
        )
        // Only the values Celular, Contraseña and Correo set a back-button toolbar with a matching
        // title, and any other value skips displayToolbar here.
        when (fieldType) {
            "Celular" -> displayToolbar(
                state,
                ToolbarType.BackButtonAppBar, "Cambiar celular"
            )
            "Contraseña" -> displayToolbar(
                state,
                ToolbarType.BackButtonAppBar, "Cambiar contraseña"
            )
            "Correo" -> displayToolbar(
                state,
                ToolbarType.BackButtonAppBar, "Cambiar correo"
            )
        }
        // These calls run on every composition of invoke, so the chrome state is applied again
        // whenever the screen recomposes.
        hideBottomBar(state)
        hideFloatingActionButton(state)
        val viewModel: UpdateScreenlViewModel = hiltViewModel()
        // Reading value from collectAsState subscribes this composition, so each new view state
        // recomposes invoke and sends the new updateEmailViewState down again.
        val viewState = viewModel.viewState.collectAsState().value
        val effect = viewModel.effect
        UpdateScreenDestination(
            navEffect = effect,
            updateEmailViewState = viewState.updateEmailViewState,
            profileArgumentDataModel = model!!,
            updateEmailViewModel = viewModel,
            navController = navController,
            updateFieldType = fieldType
        )
    }
}
