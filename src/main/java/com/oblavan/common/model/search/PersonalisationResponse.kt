/*
 * Gson maps Code, Message and Data keys onto mutable nullable fields; Data is one string, not a
 * list.
 */
package com.oblavan.common.model.search

import com.google.gson.annotations.SerializedName

data class PersonalisationResponse(
    @SerializedName("Code")
    var code: String? = null,
    @SerializedName("Message")
    var message: String? = null,
    @SerializedName("Data")
    var data: String? = null
)
