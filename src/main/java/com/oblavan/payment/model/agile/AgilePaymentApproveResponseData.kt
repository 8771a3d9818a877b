/*
 * Pairs a DataStatus with an approval response, giving a status-tagged result.
 */
package com.oblavan.payment.model.agile

import com.oblavan.core.utils.DataStatus

/**
 * The Dominican-package response type sits beside the general one; both default to null.
 */
data class AgilePaymentApproveResponseData (
    val status: DataStatus = DataStatus.Empty,
    val data: AgilePaymentApproveResponse? = null,
    val dataDO: com.oblavan.payment.model.agile.dominicana.AgilePaymentApproveResponse? = null,
)
