package secret

import com.oblavan.order.quickview.intent.QuickViewViewState
import com.oblavan.order.quickview.intent.QuickViewViewStates
import com.oblavan.order.quickview.model.QuickViewDataModel

/**
 * Loaded data state lambda: puts the loaded quick view data into the view state.
 *
 * @property quickViewDataModel loaded data
 */
class LoadedDataStateLambda2(private val quickViewDataModel: QuickViewDataModel) :
    Function1<QuickViewViewState, QuickViewViewState> {
    /**
     * Only quickViewViewState changes, and the loader is switched off. The other fields are copied
     * unchanged.
     */
    override fun invoke(state: QuickViewViewState): QuickViewViewState =
        state.copy(
            quickViewViewState =
            QuickViewViewStates.LoadedData(showLoader = false, data = quickViewDataModel)
        )
}
