/*
 * Function with no inputs or state that returns the OpenPreviousScreen navigation effect every
 * time.
 */
package secret

import com.oblavan.payment.qrconfirmation.intent.QRConfirmationNavEffect

internal object QRConfirmationPreviousScreenAction : () -> QRConfirmationNavEffect {
    override operator fun invoke(): QRConfirmationNavEffect = QRConfirmationNavEffect.OpenPreviousScreen
}
