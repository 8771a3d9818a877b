/*
 * Callable that turns an amount into a StartPayment intent, which carries a
 * VisaNetAuthorizationLauncher built from the context, amount and result launcher, and hands it to
 * onPayment.
 */
package secret

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.oblavan.payment.type.intent.PaymentTypeIntent

class StartPaymentAction(
    private val onPayment: (PaymentTypeIntent.StartPayment) -> Unit,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, *>
) : (Double) -> Unit {
    /**
     * Each call builds a fresh launcher object, so repeated calls yield separate intents.
     */
    override fun invoke(amount: Double) {
        onPayment(
            PaymentTypeIntent.StartPayment(
                VisaNetAuthorizationLauncher(
                    context,
                    amount,
                    launcher,
                    0
                )
            )
        )
    }
}
