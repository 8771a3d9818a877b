/*
 * A suspend task that asks the order view model to fetch screen data when the view state is still
 * uninitialized, or to send a screen analytics event otherwise. It then collects the given flow
 * with a navigation collector bound to the controller.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.order.myorder.intents.MyOrderIntent
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.viewmodels.MyOrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class MyOrderCollectionTask(
   private val states: MyOrderViewStates,
   private val model: MyOrderViewModel,
   private val fetchOnStart: Boolean,
   private val flow: Flow<*>,
   private val controller: NavController
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      if (states is MyOrderViewStates.UnInitialized) {
         model.performAction(MyOrderIntent.FetchMyOrderScreenData(fetchOnStart))
      } else {
         model.performAction(MyOrderIntent.CallAnalyticsScreenEvent)
      }

      // collect suspends until the flow completes or this coroutine is cancelled.
      flow.collect(NavigationCollector(controller, 19))
   }
}
