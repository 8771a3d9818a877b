/*
 * Carries a status response that Gson parses from the annotated JSON keys; the key EstadoPopupHome
 * fills verPopupPostulante, so that property's name differs from its key.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class EstadoPostulanteResponse(
    @SerializedName("EsPostulanteConsultora")
    val esPostulanteConsultora: Boolean?,

    @SerializedName("EstadoPopupHome")
    val verPopupPostulante: Boolean?,

    @SerializedName("EstadoBuroPostulante")
    val estadoBuroPostulante: Int?,

    @SerializedName("RegistroPostulante")
    val registroPostulante: Int?,
)
