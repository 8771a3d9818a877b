/*
 * Reducer that returns a copy of the current view state with its first property replaced by loaded
 * data. That loaded data holds the captured confirm flag and the view model's data, read at invoke
 * time rather than at construction.
 */
package secret

import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewState
import com.oblavan.payment.qrconfirmation.intent.QRConfirmationViewStates
import com.oblavan.payment.qrconfirmation.viewmodel.QRConfirmationViewModel

internal class QRConfirmationStateEmitter(
    private val viewModel: QRConfirmationViewModel,
    private val canConfirm: Boolean
) : (QRConfirmationViewState) -> QRConfirmationViewState {
    override fun invoke(it: QRConfirmationViewState) = it.copy(
        QRConfirmationViewStates.LoadedData(
            canConfirm,
            data = viewModel.data
        )
    )
}
