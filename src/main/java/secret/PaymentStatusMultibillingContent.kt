/*
 * Shows PaymentStatusMultibilling for a stored status and message, using amount as the colour.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.oblavan.payment.history.composables.multibilling.PaymentStatusMultibilling

class PaymentStatusMultibillingContent(private val status: Int,
                                       private val amount: Long,
                                       private val message: String) {

    @Composable
    operator fun invoke() {
        // Color(Long) reads amount as packed ARGB, so 0xFFFF0000 gives opaque red.
        PaymentStatusMultibilling(status, Color(amount), message)
    }
}
