/*
 * Holds the program code, campaign, indicator and consecutive number sent to undo a reservation,
 * under the Spanish JSON keys.
 */
package com.oblavan.common.model.undoreserve

import com.google.gson.annotations.SerializedName

/**
 * Gson maps each nullable property to its SerializedName key.
 */
data class UndoReserveRequest(
    @SerializedName("CodigoPrograma")
    var programCode: String?=null,
    @SerializedName("CampaniaID")
    var campaignId: Int? = null,
    @SerializedName("IndicadorGPRSB")
    var indicatorGPRSB: Int?= null,
    @SerializedName("ConsecutivoNueva")
    var consecutiveNew: Int?=null
)
