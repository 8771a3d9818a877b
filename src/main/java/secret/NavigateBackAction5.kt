/*
 * Callable that, each time it runs, sends QRConfirmationIntent.NavigateBack to the given callback.
 */
package secret

import com.oblavan.payment.qrconfirmation.intent.QRConfirmationIntent

class NavigateBackAction5(
    private val onAction: (QRConfirmationIntent) -> Unit
) : () -> Unit {
    override fun invoke() = onAction(QRConfirmationIntent.NavigateBack)
}
