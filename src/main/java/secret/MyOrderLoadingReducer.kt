/*
 * Returns a copy of the given state whose order view state is InitialLoading(true), with every
 * other field unchanged.
 */
package secret

import com.oblavan.order.myorder.intents.MyOrderViewState
import com.oblavan.order.myorder.intents.MyOrderViewStates

object MyOrderLoadingReducer : (MyOrderViewState) -> MyOrderViewState {
    override operator fun invoke(state: MyOrderViewState) =
        state.copy(myOrderViewState = MyOrderViewStates.InitialLoading(true))
}
