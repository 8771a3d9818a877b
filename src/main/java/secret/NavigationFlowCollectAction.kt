/*
 * Suspends while collecting the flow until it completes, handing each value to a collector that is
 * bound to the navigation controller.
 */
package secret

import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

class NavigationFlowCollectAction(
  private val flow: Flow<*>,
  private val navController: NavController
) {
  suspend operator fun invoke() {
    flow.collect(NavControllerCollector(navController, 5))
  }
}
