package secret

import androidx.compose.runtime.Composable
import com.oblavan.payment.agileform.view.PaymentTermsConditions

/**
 * Composable content that shows the payment terms and conditions with a sample value.
 */
object PaymentTermsPreviewLambda : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The argument is fixed, so the output never depends on app state.
        PaymentTermsConditions("999999999")
    }
}
