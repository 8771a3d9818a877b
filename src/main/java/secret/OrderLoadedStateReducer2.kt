package secret

import com.oblavan.order.intents.OrderViewState
import com.oblavan.order.intents.OrderViewStates
import com.oblavan.order.viewmodels.defaultData

/**
 * Only the state field is replaced, with a non-loaded-flags LoadedData over defaultData; copy
 * carries every other field over unchanged.
 */
internal object OrderLoadedStateReducer2 : (OrderViewState) -> OrderViewState {
    override fun invoke(currentState: OrderViewState): OrderViewState {
        return currentState.copy(
            state = OrderViewStates.LoadedData(
                false,
                false,
                defaultData
            )
        )
    }

}
