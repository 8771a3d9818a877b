/*
 * Hosts the terms-and-conditions screen as a navigation destination. It hides the bottom bar and
 * the floating action button and shows no toolbar. It then obtains the screen's view model,
 * observes its view state and hands the state, the effect stream, the user id and the token to
 * TermsAndConditionsScreenDestination.
 */
package secret

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.oblavan.baseline.ui.navigation.displayToolbar
import com.oblavan.baseline.ui.navigation.hideBottomBar
import com.oblavan.baseline.ui.navigation.hideFloatingActionButton
import com.oblavan.capabilities.presentation.navigation.BaseComponentState
import com.oblavan.capabilities.util.CommonExtensions
import com.oblavan.capabilities.util.enums.ToolbarType
import com.oblavan.home.termsandconditions.navigation.TermsAndConditionsScreenDestination
import com.oblavan.home.termsandconditions.viewmodel.TermsAndConditionsViewModel
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import org.json.JSONObject

@Composable
public fun TermsAndConditionsComposable(layoutState: BaseComponentState, hostController: NavHostController, context: AnimatedContentScope, presentState: NavBackStackEntry) {
    // These chrome changes run on every recomposition, before the screen content is emitted.
    hideBottomBar(layoutState)
    hideFloatingActionButton(layoutState)
    displayToolbar(layoutState, ToolbarType.NoAppBar, "")
    val instance: TermsAndConditionsViewModel = hiltViewModel()
    // collectAsState makes this composable recompose whenever viewState emits, so current is read
    // again each time.
    val value = instance.viewState.collectAsState()
    val effect = instance.effect
    val localContext = LocalContext.current
    // The serialized result is not used.
    JSONObjectInstrumentation.toString(JSONObject())
    val current = value.value.termsAndConditionsViewState
    // userId and token come from the back-stack entry's arguments; a missing bundle or key gives
    // null before getValueOrEmpty runs.
    val value2 = CommonExtensions.getValueOrEmpty(presentState.arguments?.getString("userId"))
    val value3 = CommonExtensions.getValueOrEmpty(presentState.arguments?.getString("token"))
    TermsAndConditionsScreenDestination(localContext, instance, current, effect, hostController, value2, value3)
}
