/*
 * Wraps an optional save response with a load status, starting Empty with null data.
 */
package com.oblavan.payment.model.agile

import com.oblavan.core.utils.DataStatus

data class AgilePaymentSaveResponseData(
    val status: DataStatus = DataStatus.Empty,
    val data: AgilePaymentSaveResponse? = null
)
