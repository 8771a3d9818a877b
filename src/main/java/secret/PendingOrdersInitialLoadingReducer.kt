/*
 * Reducer that returns a copy of the view state with its state set to initial loading and the
 * loader shown.
 */
package secret

import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewState
import com.oblavan.order.digitalcatalog.intent.PendingOrdersViewStates

internal val PendingOrdersInitialLoadingReducer:
    (PendingOrdersViewState) -> PendingOrdersViewState =
        {
            it.copy(state = PendingOrdersViewStates.InitialLoading(showLoader = true))
        }
