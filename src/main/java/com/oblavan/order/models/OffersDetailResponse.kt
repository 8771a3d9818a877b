/*
 * Gson fills these nullable fields from the JSON keys Code, Message and Data, with Data parsed as
 * ProductDataDetails.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class OffersDetailResponse(@SerializedName("Code") var code: String? = null,
                                @SerializedName("Message") var message: String? = null,
                                @SerializedName("Data") var data: ProductDataDetails? = null)
