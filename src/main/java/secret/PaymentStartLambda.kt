/*
 * Turns a payment amount into a StartPayment intent and passes it to onResult. The intent wraps a
 * VisaNetAuthorizationLauncher built from the captured context, the amount and the activity result
 * launcher, so the launch happens later.
 */
package secret

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import com.oblavan.payment.type.intent.PaymentTypeIntent

class PaymentStartLambda(
    private val onResult: (PaymentTypeIntent) -> Unit,
    private val context: Context,
    private val launcher: ManagedActivityResultLauncher<Intent, *>
) : (Double) -> Unit {
    override operator fun invoke(amount: Double) {
        onResult(
            PaymentTypeIntent.StartPayment(VisaNetAuthorizationLauncher(context, amount, launcher, 1))
        )
    }
}
