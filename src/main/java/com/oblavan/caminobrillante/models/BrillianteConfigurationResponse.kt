/*
 * Gson maps the Code, Data and Message JSON keys of a configuration reply; Data is null if unset.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

data class BrillianteConfigurationResponse(

    @SerializedName("Code")
    var code: String="",

    @SerializedName("Data")
    var data: ConfigurationOrderAndFilter? = null,

    @SerializedName("Message")
    var message: String=""
)
