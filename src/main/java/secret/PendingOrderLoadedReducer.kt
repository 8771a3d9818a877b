/*
 * A state reducer that moves the pending-orders view state to loaded data taken from the view
 * model.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewState
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel
import kotlin.jvm.internal.Lambda

class PendingOrderLoadedReducer(private val viewModel: PendingOrdersViewModel) :
    Lambda<PendingOrdersViewState>(1),
    Function1<PendingOrdersViewState, PendingOrdersViewState> {

    override fun invoke(state: PendingOrdersViewState): PendingOrdersViewState {
        // The view model's pendingOrderData is read when the reducer runs, so the reducer uses
        // whatever data the view model holds at that moment.
        val pendingOrderData = viewModel.pendingOrderData
        // Only the nested state is replaced, and showNoSelectionError is set to true. All other
        // fields of the copy stay as they were.
        return state.copy(
            state = PendingOrdersViewStates.LoadedData(
                showNoSelectionError = true,
                data = pendingOrderData
            )
        )
    }

}
