/*
 * Pairs an optional Visa configuration response with its DataStatus.
 */
package com.oblavan.payment.type.model

import com.oblavan.core.utils.DataStatus
import com.oblavan.payment.model.visa.VisaConfigurationResponse

data class VisaConfigData(
    val data: VisaConfigurationResponse? = null,
    val status: DataStatus
)
