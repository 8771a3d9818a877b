/*
 * Gson reads the JSON keys Success and Mensaje into these nullable fields.
 */
package com.oblavan.common.model.upselling

import com.google.gson.annotations.SerializedName

data class UpsellingPrizeData (

    @SerializedName("Success")
    var success: Boolean? = null,

    @SerializedName("Mensaje")
    var message: String? = null
)
