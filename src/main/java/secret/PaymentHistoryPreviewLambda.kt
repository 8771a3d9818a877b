/*
 * A composable content lambda that ignores its padding and renders PaymentHistoryScreen with
 * default PaymentHistoryData and a no-op intent handler.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

import com.oblavan.payment.history.view.PaymentHistoryScreen
import com.oblavan.payment.model.history.PaymentHistoryData

val PaymentHistoryPreviewLambda: @Composable (PaddingValues) -> Unit = {
    PaymentHistoryScreen(
        data = PaymentHistoryData(),
        userIntent = {},
    )
}
