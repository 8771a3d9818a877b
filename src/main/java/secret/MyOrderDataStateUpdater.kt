package secret

import com.oblavan.order.myorder.intents.MyOrderViewState
import com.oblavan.order.myorder.intents.MyOrderViewStates
import com.oblavan.order.myorder.models.MyOrderScreenDataModel


/**
 * Synthetic class representing a lambda that transforms
 * [MyOrderViewState] into a loaded state containing
 * [MyOrderScreenDataModel].
 */
class MyOrderDataStateUpdater(val model: MyOrderScreenDataModel): Function1<MyOrderViewState, MyOrderViewState> {

    override fun invoke(state: MyOrderViewState): MyOrderViewState {
        // Other fields of state are kept by copy; viewStates is replaced wholesale, ending loading
        // with the given model.
        return state.copy(
            myOrderViewState = MyOrderViewStates.LoadedData(
                showLoader = false, data = model
            )
        )
    }

}
