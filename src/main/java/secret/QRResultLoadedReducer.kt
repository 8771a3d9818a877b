package secret

import com.oblavan.payment.qrresult.intent.QRResultViewState
import com.oblavan.payment.qrresult.intent.QRResultViewStates
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel

class QRResultLoadedReducer(
    private val viewModel: QRResultViewModel,
    private val includeExtras: Boolean
) : (QRResultViewState) -> QRResultViewState {
    override fun invoke(currentState: QRResultViewState): QRResultViewState {
        // The loaded data is passed as the first copy argument, and includeExtras goes straight
        // into showLoader.
        return currentState.copy(
            QRResultViewStates.LoadedData(
                showLoader = includeExtras,
                data = viewModel.qrResultData
            )
        )
    }
}
