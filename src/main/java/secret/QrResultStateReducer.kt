/*
 * Reducer that copies the current QR result view state and replaces its state with LoadedData
 * built from the view model's qrResultData at call time.
 */
package secret

import com.oblavan.payment.qrresult.intent.QRResultViewState
import com.oblavan.payment.qrresult.intent.QRResultViewStates
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel

internal class QrResultStateReducer(private val viewModel: QRResultViewModel) :
    (QRResultViewState) -> QRResultViewState {
    override fun invoke(current: QRResultViewState) =
        current.copy(
            state = QRResultViewStates.LoadedData(
                data = viewModel.qrResultData
            )
        )
}
