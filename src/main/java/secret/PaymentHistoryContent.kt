/*
 * Chooses the payment history UI by variant: 0 shows PaymentHeader, any other value (negative
 * included) shows PaymentHistoryScreen, with the same data and callback.
 */
package secret

import androidx.compose.runtime.Composable
import com.oblavan.payment.history.composables.PaymentHeader
import com.oblavan.payment.history.view.PaymentHistoryScreen
import com.oblavan.payment.model.history.PaymentHistoryData

@Composable
fun PaymentHistoryContent(
  variant: Int,
  historyData: PaymentHistoryData,
  onEvent: (Any) -> Unit,
) {
  if (variant == 0) PaymentHeader(historyData, onEvent) else PaymentHistoryScreen(historyData, onEvent)
}
