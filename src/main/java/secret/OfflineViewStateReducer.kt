/*
 * Stateless reducer that keeps the rest of a PendingOrdersViewState and sets its state to Offline.
 * Each call creates a new Offline instance.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewState
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates

object OfflineViewStateReducer : (PendingOrdersViewState) -> PendingOrdersViewState{

    override fun invoke(oldState: PendingOrdersViewState): PendingOrdersViewState =
        oldState.copy(state = PendingOrdersViewStates.Offline())

}
