/*
 * Immutable state for payment method selection, pairing a load status with an optional
 * configuration.
 */
package com.oblavan.payment.model.method

import com.oblavan.core.utils.DataStatus

data class PaymentMethodData(
    val showBankOptions: Boolean = false,
    val status: DataStatus = DataStatus.Empty,
    val paymentConfiguration: PaymentConfig? = null,
    val isCardPaymentEnabled: Boolean = true,
)
