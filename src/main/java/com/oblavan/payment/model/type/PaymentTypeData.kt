/*
 * Holds the values for one payment flow in a single immutable object. These cover fees, debt and
 * due date, the selected type, method, configuration and Visa settings, and the operation number,
 * card and date shown once a payment result is available.
 */
package com.oblavan.payment.model.type

import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod
import com.oblavan.payment.model.method.PaymentType
import com.oblavan.payment.model.visa.VisaConfiguration

/**
 * Only amountToPay is numeric. Fees, debts and amounts are strings, and among them only the two
 * fee fields also accept null.
 */
data class PaymentTypeData(
    val feePercentage: String? = "",
    val feeAmount: String? = "",
    val debt: String = "",
    val calculatedDebt: String = "",
    val expirationDate: String = "",
    val currencySymbol: String = "",
    val ctaLabel: String = "",
    val partialAmount: String = "",
    val amountToPay: Double? = null,
    val selectedPaymentType: PaymentType? = null,
    val paymentMethod: PaymentMethod? = null,
    val paymentConfigData: PaymentConfig? = null,
    val visaConfig: VisaConfiguration? = null,
    val showPaymentResult: Boolean = false,
    val operationNumber: String? = null,
    val cardNumber: String? = null,
    val transactionDate: String? = null,
    val isPaymentSuccessful: Boolean = false
)
