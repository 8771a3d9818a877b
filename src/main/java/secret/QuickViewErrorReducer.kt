package secret

import com.oblavan.order.quickview.intent.QuickViewViewState
import com.oblavan.order.quickview.intent.QuickViewViewStates

/**
 * Reducer that switches the QuickView view state to an error state.
 */
object QuickViewErrorReducer : (QuickViewViewState) -> QuickViewViewState {
    override fun invoke(prev: QuickViewViewState): QuickViewViewState {
        // copy keeps every other field of prev and switches only the view state, with the loader
        // hidden.
        return prev.copy(
            quickViewViewState = QuickViewViewStates.Error(showLoader = false)
        )
    }
}
