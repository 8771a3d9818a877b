package secret

import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.viewmodels.orderScreenDataModel

object OrderLoadedStateReducer : (OrderViewState) -> OrderViewState {
    override fun invoke(state: OrderViewState): OrderViewState {
        // Replaces only orderViewState, with the loader hidden and the current screen data. Every other
        // field is copied over.
        return state.copy(
            orderViewState = OrderViewStates.LoadedData(showLoader = false, data = orderScreenDataModel),
        )
    }
}
