package secret

import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.viewmodels.defaultOrderData

object OrderLoadedStateReducer : (OrderViewState) -> OrderViewState {
    override fun invoke(state: OrderViewState): OrderViewState {
        // Replaces only currentState, with the loader hidden and defaultOrderData. Every other
        // field is copied over.
        return state.copy(
            currentState = OrderViewStates.LoadedData(showLoader = false, data = defaultOrderData),
        )
    }
}
