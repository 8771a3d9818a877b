/*
 * Gson fills these nullable fields from the JSON keys Code, Message and Data; absent keys stay
 * null.
 */
package com.oblavan.order.models.ppastatus

import com.google.gson.annotations.SerializedName

data class PPAStatusResponse(
        @SerializedName("Code") var code: String? = null,
        @SerializedName("Message") var message: String? = null,
        @SerializedName("Data") var data: Int? = null
)
