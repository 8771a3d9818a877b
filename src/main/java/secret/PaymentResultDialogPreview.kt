/*
 * Renders PaymentResultDialog with its flag set to true, six equal fixed strings, two null
 * arguments and NoOpViewSizeLambda.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.payment.agileform.view.PaymentResultDialog

object PaymentResultDialogPreview {
    @Composable
    operator fun invoke(): Unit {
        PaymentResultDialog(true,
            "999999999","999999999","999999999",
            "999999999","999999999","999999999",
            null,null, NoOpViewSizeLambda)
    }
}
