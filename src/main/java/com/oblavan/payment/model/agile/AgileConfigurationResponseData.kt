/*
 * Pairs an AgileConfiguration with its load status, which starts as Empty with no data.
 */
package com.oblavan.payment.model.agile

import com.oblavan.core.utils.DataStatus

data class AgileConfigurationResponseData(
    val status: DataStatus = DataStatus.Empty,
    val data: AgileConfiguration? = null
)
