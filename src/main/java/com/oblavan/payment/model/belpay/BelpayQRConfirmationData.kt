/*
 * Holds the state for a payment confirmation: the displayed texts, an action label with its
 * enabled flag, an expiry day count, and an optional payment method and configuration.
 */
package com.oblavan.payment.model.belpay

import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.model.method.PaymentConfig
import com.oblavan.payment.model.method.PaymentMethod

/**
 * Every property has a default, so an empty constructor gives Empty status, blank text, a disabled
 * action and null options.
 */
data class BelpayQRConfirmationData(
    val status: DataStatus = DataStatus.Empty,
    val consultantCode: String = "",
    val consultantName: String = "",
    val paymentDescription: String = "",
    val totalDebt: String = "",
    val amountToPay: String = "",
    val ctaLabel: String = "",
    val ctaEnabled: Boolean = false,
    val expirationDays: Int = 0,
    val paymentMethod: PaymentMethod? = null,
    val paymentConfigData: PaymentConfig? = null,
    val customPrice: String? = null,
    val selectedPaymentTypeCode: String? = null
)
