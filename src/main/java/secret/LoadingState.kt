package secret

import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.intents.OrderViewStates

/**
 * Reducer for the order screen's first load: the state becomes InitialLoading with the loader on.
 */
internal object LoadingState : (OrderViewState) -> OrderViewState {
    override fun invoke(previous: OrderViewState): OrderViewState =
        previous.copy(orderViewState = OrderViewStates.InitialLoading(showLoader = true))
}
