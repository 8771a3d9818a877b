/*
 * Adapts the view model's performAction into a plain intent callback that forwards each QR result
 * intent unchanged.
 */
package secret

import com.oblavan.payment.qrresult.intent.QRResultIntent
import com.oblavan.payment.qrresult.viewmodel.QRResultViewModel

class QRResultUserActionRef(
    private val viewModel: QRResultViewModel
) : (QRResultIntent) -> Unit {
    override fun invoke(intent: QRResultIntent) {
        viewModel.performAction(intent)
    }
}
