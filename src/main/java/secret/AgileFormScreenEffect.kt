/*
 * Runs as a screen's effect coroutine: on first run, while the read state is still UnInitialized,
 * it sends the screen-view and fetch intents to the view model in that order. It then collects the
 * given flow with NavEffectCollector, which receives the nav controller and activity result
 * launcher.
 */
package secret

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.oblavan.payment.agileform.intent.AgileFormIntent
import com.oblavan.payment.agileform.intent.AgileFormViewStates
import com.oblavan.payment.agileform.navigation.accessAgileFormScreenDestinationLambda0
import com.oblavan.payment.agileform.navigation.accessAgileFormScreenDestinationUserAction
import com.oblavan.payment.agileform.viewmodel.AgileFormViewModel
import kotlinx.coroutines.flow.Flow

internal suspend fun AgileFormScreenEffect(
    flow: Flow<*>,
    uiState: State<Any?>,
    viewModel: AgileFormViewModel,
    navController: NavController,
    launcher: ManagedActivityResultLauncher<Any?, Any?>,
) {
    // Only the first composition tracks the screen and loads the form data.
    if (accessAgileFormScreenDestinationLambda0(uiState).state == AgileFormViewStates.UnInitialized) {
        accessAgileFormScreenDestinationUserAction(viewModel, AgileFormIntent.TrackScreenView)
        accessAgileFormScreenDestinationUserAction(viewModel, AgileFormIntent.FetchAgileFormData)
    }
    // Suspends until the flow completes or this coroutine is cancelled, so no code placed after it
    // runs while the screen is active.
    flow.collect(NavEffectCollector(navController, launcher))
}
