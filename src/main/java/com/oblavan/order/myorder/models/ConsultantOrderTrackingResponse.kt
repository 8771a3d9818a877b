/*
 * Wraps a Gson-read reply of a code, a message and a list of tracking records, and any of these
 * may be null.
 */
package com.oblavan.order.myorder.models

import com.google.gson.annotations.SerializedName

data class ConsultantOrderTrackingResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Data")
    var data: List<ConsultantOrderTrackingData>? = null
)
