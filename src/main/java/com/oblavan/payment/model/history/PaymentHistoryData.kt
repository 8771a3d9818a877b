/*
 * Bundles a load status with the user's debt, the list of payment records, the remote payment
 * configuration and two feature flags.
 */
package com.oblavan.payment.model.history

import com.oblavan.capabilities.remoteconfig.data.PaymentData
import com.oblavan.core.utils.DataStatus

/**
 * Each field has a default, so a result can be built by setting only the fields that are known.
 */
data class PaymentHistoryData(
    val status: DataStatus = DataStatus.Empty,
    val userDebt: UserDebt? = null,
    val paymentHistory: List<PaymentDataResponse>? = null,
    val isYiroEnabled: Boolean = false,
    val paymentConfig: PaymentData? = null,
    val isIndependentDebtEnabled: Boolean = false
)
