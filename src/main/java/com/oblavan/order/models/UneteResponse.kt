/*
 * Groups four nested response objects, each deserialized by Gson from its annotated JSON key; a
 * key missing from the payload leaves that property null, so callers must check each one.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class UneteResponse(
    @SerializedName("EstadoPostulante")
    val estadoPostulanteResponse: EstadoPostulanteResponse?,
    @SerializedName("BannerPostulante")
    val bannerPostulanteResponse: BannerUneteResponse?,
    @SerializedName("PopupPostulante")
    val popupPostulanteResponse: PopupUneteResponse?,
    @SerializedName("PopupRemarketing")
    val popupRemarketing: PopupRemarketingResponse?
)
