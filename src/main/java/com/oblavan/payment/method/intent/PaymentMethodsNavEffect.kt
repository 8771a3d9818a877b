/*
 * Lists the navigation outcomes of the payment methods screen as a sealed hierarchy, so a when
 * over them can be exhaustive; opening a payment type carries the chosen method together with its
 * config.
 */
package com.oblavan.payment.method.intent

import com.oblavan.core.base.NavEffect
import com.oblavan.payment.model.method.BankData
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod

sealed class PaymentMethodsNavEffect : NavEffect {
    data object OpenPreviousScreen : PaymentMethodsNavEffect()

    data class OpenPaymentType(
        val paymentMethod: PaymentMethod,
        val paymentConfig: PaymentConfig,
    ) : PaymentMethodsNavEffect()

    data class OpenMobileBanking(val bank: BankData) : PaymentMethodsNavEffect()
}
