package com.oblavan.payment.agileform.view

import androidx.compose.runtime.Composable
import secret.PaymentTermsPreviewLambda

/**
 * Singleton object holding cached composable lambdas for PaymentTermsConditions.
 */
object ComposableSingletonsPaymentTermsConditionsKt {
    /** Lambda 1: Preview content. */
    internal val lambda1: @Composable () -> Unit = { PaymentTermsPreviewLambda() }
}
