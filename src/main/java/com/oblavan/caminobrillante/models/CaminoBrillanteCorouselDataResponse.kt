/*
 * Gson maps the Code, Data and Message keys of a carousel reply; Data is null when unset.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

data class CaminoBrillanteCorouselDataResponse(

    @SerializedName("Code")
    var code: String="",

    @SerializedName("Data")
    var data: CorouselData? = null,

    @SerializedName("Message")
    var message: String=""
)
