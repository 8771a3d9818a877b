/*
 * Defines the closed set of user actions for the payment methods screen; the object intents carry
 * no data, while two data classes carry the chosen payment method or bank.
 */
package com.oblavan.payment.method.intent

import com.oblavan.core.base.UserIntent
import com.oblavan.payment.model.method.BankData
import com.oblavan.payment.model.method.PaymentMethod

sealed class PaymentMethodsIntent : UserIntent {

    data object TrackScreenView : PaymentMethodsIntent()

    data object NavigateBack : PaymentMethodsIntent()

    data object FetchPaymentMethodsData : PaymentMethodsIntent()

    data class ProcessPaymentMethodOption(val paymentMethod: PaymentMethod) : PaymentMethodsIntent()

    data class OpenMobileBankingOption(val bank: BankData) : PaymentMethodsIntent()
}
