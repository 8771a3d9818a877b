package com.oblavan.payment.type.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import secret.PaymentTypeScreenPreviewLambda

/**
 * Holds singleton composable lambda instances used by the payment type screen so they are
 * created only once.
 */
internal object ComposableSingletonsPaymentTypeScreenKt {

    /**
     * Only the raw Function3 type is checked at runtime, so a mismatched argument shape fails only
     * when invoked.
     */
    @Suppress("UNCHECKED_CAST")
    val lambda_1: Function3<PaddingValues, Composer, Int, Unit> =
        composableLambdaInstance(1513631375, false, PaymentTypeScreenPreviewLambda)
            as Function3<PaddingValues, Composer, Int, Unit>
}
