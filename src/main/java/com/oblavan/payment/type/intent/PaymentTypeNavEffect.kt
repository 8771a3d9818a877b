/*
 * Defines the closed set of navigation effects the payment type screen can emit, each variant
 * carrying the values handed to the next screen.
 */
package com.oblavan.payment.type.intent

import com.oblavan.core.base.NavEffect
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod

/**
 * Navigation side-effects.
 */
sealed class PaymentTypeNavEffect : NavEffect {

    data class OpenAgilePay(
        val config: PaymentConfig,
        val method: PaymentMethod,
        val customPrice: String,
        val price: String,
        val isFullPayment: Boolean
    ) : PaymentTypeNavEffect()

    data object OpenPreviousScreen : PaymentTypeNavEffect()

    /**
     * Unlike OpenAgilePay, this carries the selected payment type code instead of a separate price
     * and full-payment flag.
     */
    data class OpenQRConfirmation(
        val config: PaymentConfig,
        val method: PaymentMethod,
        val customPrice: String,
        val selectedPaymentTypeCode: String
    ) : PaymentTypeNavEffect()
}
