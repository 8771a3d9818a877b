package com.oblavan.payment.type.intent

import android.os.Bundle

import com.oblavan.core.base.UserIntent
import com.oblavan.payment.model.method.PaymentType

import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom

/**
 * User intents of the payment type screen.
 *
 * These represent the supported interactions:
 * - selecting a payment type
 * - entering partial amount
 * - starting payment
 * - downloading
 * - delivering the payment result
 */
sealed class PaymentTypeIntent : UserIntent {

    data object FetchPaymentTypeData : PaymentTypeIntent()

    data class SelectPaymentType(
        val paymentType: PaymentType
    ) : PaymentTypeIntent()

    data class UpdatePartialAmount(
        val amount: String
    ) : PaymentTypeIntent()

    /**
     * The Bundle may be null, so a handler must cope with a result that carries only the flag.
     */
    data class SendPaymentResult(
        val data: Pair<Boolean, Bundle?>
    ) : PaymentTypeIntent()

    data object Download : PaymentTypeIntent()

    data object NavigateBack : PaymentTypeIntent()

    data object HidePaymentResult : PaymentTypeIntent()

    /**
     * Equality compares the lambda by reference, so two StartPayment intents built with separate
     * lambdas are never equal.
     */
    data class StartPayment(
        val onLoaded: (
            Map<String, Any>,
            VisaNetViewAuthorizationCustom
        ) -> Unit
    ) : PaymentTypeIntent()

    data object TrackScreenView : PaymentTypeIntent()
}
