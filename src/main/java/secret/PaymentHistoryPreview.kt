/*
 * Renders PaymentHistoryScreen with fixed sample data: one expiring user debt and a list of twelve
 * copies of the supplied payment response, passed with the PaymentHistoryNoOp handler. It is a
 * Compose lambda taking padding, composer and change flags, and the padding is never read.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import com.oblavan.payment.history.composables.PaymentStatusState
import com.oblavan.payment.history.view.PaymentHistoryScreen
import com.oblavan.payment.model.history.PaymentDataResponse
import com.oblavan.payment.model.history.PaymentHistoryData
import com.oblavan.payment.model.history.UserDebt

internal class PaymentHistoryPreview(
    private val response: PaymentDataResponse,
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(values: PaddingValues, composer: Composer, changed: Int) {
        // Skips the body and jumps to the group end when the masked change flags equal 16 and the
        // composer reports that it may skip.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The numeric amount and its display text are kept in step by hand, because the text
            // is a literal rather than formatted from debtAmount.
            val debtAmount = 145.90
            val debtData = UserDebt(
                hasOnlinePayment = true,
                debtAmount = debtAmount,
                debtAmountText = "S/. 145.9",
                expirationDate = "Vence el 10 de Ene",
                debtStatus = PaymentStatusState.Expiring,
            )
            PaymentHistoryScreen(
                PaymentHistoryData(
                    userDebt = debtData,
                    paymentList = listOf(response, response, response, response, response, response, response, response, response, response, response, response),
                ),
                PaymentHistoryNoOp,
                composer,
                56,
            )
        }
    }
}
