/*
 * Gson fills these nullable fields from the JSON keys Code, Message and Data, and any key that is
 * missing stays null.
 */
package com.oblavan.common.model.upselling

import com.google.gson.annotations.SerializedName

data class OfferConfigurationResponse(

    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("Message")
    var message: String? = null,

    @SerializedName("Data")
    var offerConfigurationData: OfferConfigurationData? = null
)
