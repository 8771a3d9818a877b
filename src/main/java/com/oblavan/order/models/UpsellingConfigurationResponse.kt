/*
 * Gson fills code and message from the Code and Message keys and nests the Data object; absent
 * keys stay null.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class UpsellingConfigurationResponse(
    @SerializedName("Code")
    var code: String? = null,

    @SerializedName("Message")
    var message: String? = null,

    @SerializedName("Data")
    var upsellingConfigurationData: UpsellingConfigurationData? = null
)
