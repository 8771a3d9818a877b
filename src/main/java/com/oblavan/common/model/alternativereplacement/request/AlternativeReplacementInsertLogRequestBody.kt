package com.oblavan.common.model.alternativereplacement.request

import com.google.gson.annotations.SerializedName

/**
 * Body of POST api/v1.2/Pedido/ReemplazoAlternativo/InsertarLog: which product was replaced by
 * which, for whom, in which billing position of the campaign, and what the consultant chose.
 * Callers pass the four billing-position values positionally, so their order is fixed.
 */
data class AlternativeReplacementInsertLogRequestBody(
    @SerializedName("cuv")
    val cuv: String,
    @SerializedName("codigoConsultora")
    val consultoraCode: String,
    @SerializedName("fechaProximoDiaApertura")
    val consultoraNextOpendayDate: String,
    @SerializedName("indiceAnioCampania")
    val campaignYearBillingIndex: String,
    @SerializedName("anioFacturacion")
    val billingYear: String,
    @SerializedName("codigoCiclo")
    val cycleCode: String,
    @SerializedName("indiceNumeroCampania")
    val campaignIssueNumberIndex: String,
    @SerializedName("skuOriginal")
    val originalSku: String,
    @SerializedName("skuReemplazo")
    val replacementSku: String,
    @SerializedName("tipoAccion")
    val productActionType: String
)
