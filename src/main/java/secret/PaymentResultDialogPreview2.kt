/*
 * Preview that renders PaymentResultDialog with a false flag, three identical fixed strings and a
 * no-op view-action callback.
 */
package secret

import androidx.compose.runtime.Composable

import com.oblavan.payment.agileform.view.PaymentResultDialog

@Composable
fun PaymentResultDialogPreview2() {
    PaymentResultDialog(
        false,
        "999999999",
        "999999999",
        "999999999",
        onViewAction = NoOpViewSizeLambda,
    )
}
