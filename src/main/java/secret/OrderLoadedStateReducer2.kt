package secret

import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.viewmodels.orderScreenDataModel

/**
 * Only the state field is replaced, with a non-loaded-flags LoadedData over the current screen
 * data; copy carries every other field over unchanged.
 */
internal object OrderLoadedStateReducer2 : (OrderViewState) -> OrderViewState {
    override fun invoke(currentState: OrderViewState): OrderViewState {
        return currentState.copy(
            orderViewState = OrderViewStates.LoadedData(
                false,
                false,
                orderScreenDataModel
            )
        )
    }

}
