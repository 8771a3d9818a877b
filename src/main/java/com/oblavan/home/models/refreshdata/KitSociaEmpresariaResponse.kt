/*
 * Gson reads the code and message keys into strings that default to empty.
 */
package com.oblavan.home.models.refreshdata

import com.google.gson.annotations.SerializedName

data class KitSociaEmpresariaResponse(
    @SerializedName(value = "code")
    val code : String = "",
    @SerializedName(value = "message")
    val message : String = ""
)
