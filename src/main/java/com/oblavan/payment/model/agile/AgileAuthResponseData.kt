package com.oblavan.payment.model.agile

import com.oblavan.core.utils.DataStatus

/**
 * The Agile Pay token request's status, with the token once it succeeded.
 */
data class AgileAuthResponseData(
    val status: DataStatus = DataStatus.Empty,
    val data: AgileAuthResponse? = null
)
