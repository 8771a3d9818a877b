/*
 * Starts the quick view for one order by asking the view model for its details unless they are
 * already loaded, then hands each scroll-direction item to a navigation collector.
 */
package secret

import androidx.navigation.NavController
import com.oblavan.common.model.search.response.data.formattedorder.OrderListItem
import com.oblavan.order.quickview.intent.QuickViewIntent
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.viewModels.QuickViewViewModel
import kotlinx.coroutines.flow.Flow

class QuickViewLoader(
    val state: QuickViewViewStates,
    val model: QuickViewViewModel,
    val orderListItem: OrderListItem,
    val listIndex: Int,
    val scrollDirectionFlow: Flow<OrderListItem?>,
    val navController: NavController
) {
    /**
     * Suspends for as long as the flow is being collected, so it returns only once
     * scrollDirectionFlow completes.
     */
    suspend fun load() {
        // Skipping the request when the state is already LoadedData avoids loading the details a
        // second time.
        if (state !is QuickViewViewStates.LoadedData) {
            // Initialize quick view data with current order and index
            model.performAction(QuickViewIntent.LoadQuickViewDetails(orderListItem, listIndex))
        }

        // Collect navigation intents and handle them in NavigationCollector
        scrollDirectionFlow.collect(
            NavigationCollector(navController, 20)
        )
    }
}
