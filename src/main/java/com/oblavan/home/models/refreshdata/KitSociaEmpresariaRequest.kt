/*
 * Gson maps the three fields to the JSON keys CampaniaID, CodigoPrograma and ConsecutivoNueva, and
 * none has a default.
 */
package com.oblavan.home.models.refreshdata

import com.google.gson.annotations.SerializedName

data class KitSociaEmpresariaRequest(
    @SerializedName(value = "CampaniaID")
    var campaniaId: Int,
    @SerializedName(value = "CodigoPrograma")
    var codigoPrograma: String,
    @SerializedName(value = "ConsecutivoNueva")
    var consecutivoNueva: Int,
)
