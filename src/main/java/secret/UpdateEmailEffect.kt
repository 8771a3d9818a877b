package secret

import androidx.navigation.NavController
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import com.oblavan.home.view.profile.UpdateScreenlViewModel
import com.oblavan.home.view.profile.intents.UpdateEmailIntent
import kotlinx.coroutines.flow.Flow

/**
 * Records the home section for analytics, requests the update screen data and then collects [effect]
 * with a collector bound to [navController].
 */
public suspend fun UpdateEmailEffect(viewModel: UpdateScreenlViewModel, effect: Flow<*>, navController: NavController) {
  // Added only when not already the last entry, so running this effect again pushes no duplicate.
  AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.Home())
  viewModel.performAction(UpdateEmailIntent.FetchUpdateScreenData)
  // Suspends until [effect] completes.
  effect.collect(NavControllerCollector(navController, 10))
}
