package com.oblavan.payment.agileform.view

import androidx.compose.runtime.Composable
import secret.PaymentResultDialogPreview
import secret.PaymentResultDialogPreview2

/**
 * Singleton object holding cached composable lambdas for PaymentResultDialog previews.
 */
object ComposableSingletonsPaymentResultDialogKt {
    /** Lambda 1: Preview content. */
    internal val lambda1: @Composable () -> Unit = { PaymentResultDialogPreview() }

    /** Lambda 2: Error preview content. */
    internal val lambda2: @Composable () -> Unit = { PaymentResultDialogPreview2() }
}
