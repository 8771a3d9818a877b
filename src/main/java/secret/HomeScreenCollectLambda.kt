/*
 * Starts Home screen event handling: it resets the analytics section stack to just Home, then
 * collects the given flow, sending every emission to a HomeScreenCollector built from the captured
 * navigation, view model, context, destination, dialog state and snackbar host.
 */
package secret

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.common.util.PaymentYiroDestination
import com.oblavan.home.viewmodels.HomeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class HomeScreenCollectLambda(
  private val flow: Flow<Any?>,
  private val navController: NavController,
  private val viewModel: HomeViewModel,
  private val context: Context,
  private val destination: PaymentYiroDestination,
  private val showRegistrationDialog: MutableState<Boolean?>,
  private val snackbarHostState: SnackbarHostState
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // This runs before collection, so Home is the current section by the time the first emission
    // is handled.
    AnalyticsSectionStack.clearStackAndPushAnalyticsSection(AnalyticsSections.Screen.Home())
    // Suspends until the flow completes or the calling coroutine is cancelled.
    flow.collect(HomeScreenCollector(navController, viewModel, context, destination, showRegistrationDialog, snackbarHostState))
  }
}
