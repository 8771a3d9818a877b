/*
 * Holds one level record that Gson reads from JSON, with each property bound to the JSON key of
 * the same spelling through its SerializedName annotation.
 */
package com.oblavan.caminobrillante.models

import com.google.gson.annotations.SerializedName

/**
 * All seventeen properties take part in the generated equals, hashCode and copy. Renaming a Kotlin
 * property leaves the JSON key unchanged, because the annotation, not the property name, sets the
 * key.
 */
data class NivelConsultora(
    @SerializedName("Campania") val Campania: String,
    @SerializedName("EsActual") val EsActual: Boolean,
    @SerializedName("EsConsultoraNuevaCB") val EsConsultoraNuevaCB: Int,
    @SerializedName("ExigenciaSubBrillante") val ExigenciaSubBrillante: String,
    @SerializedName("FechaIngreso") val FechaIngreso: String,
    @SerializedName("FlagSeleccionMisGanancias") val FlagSeleccionMisGanancias: Boolean,
    @SerializedName("GananciaAnual") val GananciaAnual: Double,
    @SerializedName("GananciaCampania") val GananciaCampania: Double,
    @SerializedName("GananciaPeriodo") val GananciaPeriodo: Double,
    @SerializedName("IndCambioNivel") val IndCambioNivel: String,
    @SerializedName("KitSolicitado") val KitSolicitado: String,
    @SerializedName("MensajeCambioNivel") val MensajeCambioNivel: String,
    @SerializedName("MontoPedido") val MontoPedido: String,
    @SerializedName("Nivel") val Nivel: String,
    @SerializedName("NivelSubBrillanteAct") val NivelSubBrillanteAct: String,
    @SerializedName("NivelSubBrillanteSgt") val NivelSubBrillanteSgt: String,
    @SerializedName("PeriodoCae") val PeriodoCae: String
)
