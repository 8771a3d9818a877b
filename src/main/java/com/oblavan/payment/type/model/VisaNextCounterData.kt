/*
 * Holds an optional string result, its DataStatus and an optional error.
 */
package com.oblavan.payment.type.model

import com.oblavan.core.utils.DataStatus

data class VisaNextCounterData(
    val data: String? = null,
    val status: DataStatus,
    val error: String? = null
)
