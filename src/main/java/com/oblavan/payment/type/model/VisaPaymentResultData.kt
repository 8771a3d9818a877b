/*
 * Holds an optional VisaOnlinePaymentResult, its DataStatus and an optional error; only status
 * must be given.
 */
package com.oblavan.payment.type.model

import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.model.visa.VisaOnlinePaymentResult

data class VisaPaymentResultData(
    val data: VisaOnlinePaymentResult? = null,
    val status: DataStatus,
    val error: String? = null
)
