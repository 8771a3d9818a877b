/*
 * Runs a screen's startup sequence, then stays suspended collecting its event flow.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.caminobrillante.intents.CaminoBrillanteIntent
import com.oblavan.caminobrillante.viewmodels.CaminoBrillanteViewModel
import com.oblavan.capabilities.analytics.AnalyticsSections
import com.oblavan.capabilities.util.AnalyticsSectionStack
import kotlinx.coroutines.flow.Flow

class CaminoBrillanteCollector(
  val viewModel: CaminoBrillanteViewModel,
  val events: Flow<Any?>,
  val navController: NavController,
) {
  suspend fun run() {
    AnalyticsSectionStack.addIfNotLast(AnalyticsSections.Screen.BrillianteScreen())
    viewModel.performAction(CaminoBrillanteIntent.LoadCaminoBrillanteScreen)
    // collect suspends until the flow completes, so the analytics and load steps must come before
    // it; anything placed after this line would not run while events keep arriving.
    events.collect(NavControllerCollector(navController, 3))
  }
}
