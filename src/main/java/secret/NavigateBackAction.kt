/*
 * Back action for the QR result screen: each invocation sends NavigateBack to the supplied
 * handler.
 */
package secret

import com.oblavan.payment.qrresult.intent.QRResultIntent

class NavigateBackAction(
    private val onBack: (QRResultIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        this.onBack.invoke(QRResultIntent.NavigateBack)
    }
}
