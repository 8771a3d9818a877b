/*
 * Gson model of a Code and Message reply; fields missing from the JSON stay null.
 */
package com.oblavan.common.model.outofstock

import com.google.gson.annotations.SerializedName

data class SetReminderResponse(
    @SerializedName("Code") var code: String? = null,
    @SerializedName("Message") var message: String? = null
)
