/*
 * A singleton supplier that yields the OpenPreviousScreen navigation effect each time it is
 * called.
 */
package secret

import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect

internal object OpenPreviousScreenSupplier : Function0<QRConfirmationNavEffect> {
    override fun invoke(): QRConfirmationNavEffect = QRConfirmationNavEffect.OpenPreviousScreen
}
