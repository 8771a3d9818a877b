/*
 * Reducer that returns a copy of the quick-view state switched to initial loading, with other
 * fields unchanged.
 */
package secret

import com.oblavan.order.quickview.intent.QuickViewViewState
import com.oblavan.order.quickview.intent.QuickViewViewStates

object InitialLoadingReducer5 :
    (QuickViewViewState) -> QuickViewViewState {
    override fun invoke(state: QuickViewViewState): QuickViewViewState {
        return state.copy(QuickViewViewStates.InitialLoading(true))
    }
}
