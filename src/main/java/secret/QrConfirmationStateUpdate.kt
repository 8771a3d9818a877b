/*
 * Reducer that returns a copy of the QR confirmation view state. The copy's state becomes loaded
 * data that holds the captured payload with the loader hidden, and every other field is unchanged.
 */
package secret

import com.oblavan.payment.model.belpay.BelpayQRConfirmationData
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewState
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewStates

class QrConfirmationStateUpdate(
    private val data: BelpayQRConfirmationData
) : (QRConfirmationViewState) -> QRConfirmationViewState {
    
    override fun invoke(state: QRConfirmationViewState): QRConfirmationViewState {
        return state.copy(
            state = QRConfirmationViewStates.LoadedData(
                showLoader = false,
                data = data
            )
        )
    }
}
