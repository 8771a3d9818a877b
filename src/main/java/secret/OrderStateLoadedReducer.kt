/*
 * Builds a state reducer that puts the given screen data into a LoadedData view state with
 * isRefreshing false. All other fields of the incoming state are kept by copy.
 */
package secret

import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.models.OrderScreenDataModel

internal class OrderStateLoadedReducer(private val screenData: OrderScreenDataModel) : Function1<OrderViewState, OrderViewState> {
    override fun invoke(state: OrderViewState): OrderViewState = state.copy(
        orderViewState = OrderViewStates.LoadedData(
            isRefreshing = false,
            data = screenData,
        ),
    )
}
