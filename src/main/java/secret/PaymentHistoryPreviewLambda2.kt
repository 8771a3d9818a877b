/*
 * Renders PaymentHistoryScreen with built sample data, as a composable that receives padding
 * values. A debt with Expiring status is paired with repeated copies of the one response passed
 * in. The bundle is flagged as partial data.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.oblavan.payment.history.composables.PaymentStatusState
import com.oblavan.payment.history.view.PaymentHistoryScreen
import com.oblavan.payment.model.history.PaymentDataResponse
import com.oblavan.payment.model.history.PaymentHistoryData
import com.oblavan.payment.model.history.UserDebt

class PaymentHistoryPreviewLambda2(val response: PaymentDataResponse) {

    @Composable
    operator fun invoke(it: PaddingValues) {
        val debt = UserDebt(
            hasDebt = true,
            currentDebt = 0.0,
            formattedDebtText = "S/. 145.9",
            timeLabel = "Vence el 10 de Ene",
            statusState = PaymentStatusState.Expiring
        )

        // The one response instance is listed twelve times, so every transaction row shows
        // identical data.
        val transactions = listOf(
            response, response, response, response,
            response, response, response, response,
            response, response, response, response
        )

        val payments = PaymentHistoryData(
            userDebt = debt,
            transactions = transactions,
            isPartialData = true
        )

        PaymentHistoryScreen(payments, NoOpPaymentHistoryHandler)
    }
}
