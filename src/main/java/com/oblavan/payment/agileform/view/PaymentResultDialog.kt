package com.oblavan.payment.agileform.view

import android.view.View
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import secret.PaymentResultContent

/**
 * Composable to display the payment result dialog.
 *
 * @param existingUser true if the user is existing, false if new.
 * @param operationNumber Operation number after payment.
 * @param cardNumber Card number used for payment.
 * @param transactionDate Transaction date for the payment.
 * @param title Title of the dialog.
 * @param subtitle Subtitle of the dialog.
 * @param message Message to display in the dialog.
 * @param buttonText Text for the action button.
 * @param onDismiss Callback passed to the dialog content.
 * @param onViewAction Callback receiving a view and two float values; not used by the dialog.
 */
@Composable
fun PaymentResultDialog(
    existingUser: Boolean,
    operationNumber: String,
    cardNumber: String,
    transactionDate: String,
    title: String? = null,
    subtitle: String? = null,
    message: String? = null,
    buttonText: String? = null,
    onDismiss: (() -> Unit)? = {},
    onViewAction: ((View, Float, Float) -> Unit)? = { _, _, _ -> }
) {
    // onDismissRequest does nothing, so back presses and outside taps leave the dialog open. The
    // only dismissal path here is onDismiss, passed to the content. Platform default width is off,
    // so the content decides its own width.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        PaymentResultContent(
            onClose = { onDismiss?.invoke() },
            success = existingUser,
            userName = buttonText.orEmpty(),
            operationNumber = operationNumber,
            cardNumber = cardNumber,
            paymentDate = transactionDate,
            amount = title,
            platformFee = subtitle,
            total = message
        )
    }
}

/**
 * Payment result dialog preview.
 */
@Preview
@Composable
fun AgileFormResultDialogPreview() {
    // The no-op onClick only makes the Surface host the cached preview lambda.
    Surface(onClick = {}) {
        ComposableSingletonsPaymentResultDialogKt.lambda1()
    }
}

/**
 * Payment result dialog error preview.
 */
@Preview
@Composable
fun AgileFormResultDialogErrorPreview() {
    // Shows the error variant through the second cached lambda.
    Surface(onClick = {}) {
        ComposableSingletonsPaymentResultDialogKt.lambda2()
    }
}
