/*
 * Groups one Gson-parsed response: achievements, consultant level entries, levels, an achievements
 * summary and a flag for kit history.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

data class BrillanteData(
    @SerializedName("Logros")
    val Logros: List<Logro>,
    @SerializedName("NivelConsultora")
    val NivelConsultora: List<NivelConsultora>,
    @SerializedName("Niveles")
    val Niveles: List<Nivele>,
    @SerializedName("ResumenLogros")
    val ResumenLogros: ResumenLogros,
    @SerializedName("TieneHistoricoKit")
    val TieneHistoricoKit: Boolean
)
