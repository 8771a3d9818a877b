/*
 * Gson maps the capitalized Code, Message and Data keys onto these read-only nullable fields.
 */
package com.oblavan.common.model.removefromcart

import com.google.gson.annotations.SerializedName

data class RemoveFromCartResponse(

    @SerializedName("Code") val code: String? = null,
    @SerializedName("Message") val message: String? = null,
    @SerializedName("Data") val data: List<String>? = emptyList()
)
