/*
 * Gson request body of four integer fields, sent under the mixed-case JSON keys set by the
 * annotations.
 */
package com.oblavan.common.model.pdp

import com.google.gson.annotations.SerializedName

data class BrillianteRequest(
    @SerializedName(value = "CampaniaId") var campaignId: Int,
    @SerializedName(value = "tipo") var tipo: Int,
    @SerializedName(value = "nivelCaminoBrillanteId") var nivelCaminoBrillanteId: Int,
    @SerializedName(value = "cUV") var cUV: Int
)
