/*
 * An intent handler that accepts any intent and does nothing with it.
 */
package secret

import com.oblavan.payment.qrresult.intent.QRResultIntent

object QRResultIntentIgnorer : (QRResultIntent) -> Unit {
    override fun invoke(p1: QRResultIntent) {
    }
}
