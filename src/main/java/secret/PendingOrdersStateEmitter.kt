/*
 * State reducer that keeps the rest of the given pending-orders state and replaces its inner state
 * with the view model's pending order data, with the loader still shown.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewState
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates
import com.oblavan.order.digitalcatalog.viewmodels.PendingOrdersViewModel

class PendingOrdersStateEmitter(private val model: PendingOrdersViewModel) : (PendingOrdersViewState) -> PendingOrdersViewState {
  override fun invoke(state: PendingOrdersViewState) = state.copy(state = PendingOrdersViewStates.LoadedData(showLoader = true, data = model.pendingOrderData))
}
