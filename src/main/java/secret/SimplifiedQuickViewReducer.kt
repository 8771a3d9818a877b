/*
 * Reduces the quick view state to show simplified quick view data with the loader hidden.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewViewState
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.model.QuickViewDataModel

class SimplifiedQuickViewReducer(private val data: QuickViewDataModel) : (QuickViewViewState) -> QuickViewViewState {

    /**
     * copy replaces only quickViewViewState and keeps every other field of the incoming state. The
     * data is the model captured at construction, not anything read from the state.
     */
    override fun invoke(state: QuickViewViewState): QuickViewViewState =
        state.copy(
            quickViewViewState = QuickViewViewStates.SimplifiedQuickViewData(
                showLoader = false,
                data = data
            )
        )
}
