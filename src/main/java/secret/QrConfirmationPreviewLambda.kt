/*
 * Renders QRConfirmationScreen with one fixed placeholder text in every string field and
 * openStateTotalAmount set to false. IgnoreQRConfirmationIntentLambda is passed as the screen's
 * second argument.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblavan.payment.model.belpay.BelpayQRConfirmationData
import com.oblavan.payment.qrconfirmation.view.QRConfirmationScreen

@Composable
fun QrConfirmationPreview(values: PaddingValues) {
    QRConfirmationScreen(
        BelpayQRConfirmationData(
            transactionId = "Test Label",
            transactionDate = "Test Label",
            emailId = "Test Label",
            totalAmount = "Test Label",
            phoneNumber = "Test Label",
            orderId = "Test Label",
            openStateTotalAmount = false,
        ),
        IgnoreQRConfirmationIntentLambda
    )
}
