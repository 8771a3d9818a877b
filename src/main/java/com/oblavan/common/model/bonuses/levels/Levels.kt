/*
 * Describes one contest level read from JSON by Gson, with its Spanish keys mapped onto English
 * property names through SerializedName. It holds the level's code and name, the contest code,
 * lock and indicator flags, a retail sale date kept as plain text, an order prize amount, a list
 * of Prizes and several point counts.
 */
package com.oblavan.common.model.bonuses.levels

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.bonus.levels.Prizes

/**
 * Every property is nullable and has no default, so callers must handle a null wherever a key is
 * missing from the JSON.
 */
data class Levels(
    @SerializedName("BloqueoSICC")
    val lockSICC: Int?,
    @SerializedName("CodigoConcurso")
    val contestCode: String?,
    @SerializedName("CodigoNivel")
    val codeLevel: Int?,
    @SerializedName("FechaVentaRetail")
    val retailSaleDate: String?,
    @SerializedName("FlagPoputPasePedido")
    val poputPastOrderFlag: Boolean?,
    @SerializedName("IndicadorBelCenter")
    val belCenterIndicator: Boolean?,
    @SerializedName("IndicadorNivelElectivo")
    val electiveLevelIndicator: Boolean?,
    @SerializedName("IndicadorPremiacionPedido")
    val prizeOrderIndicator: Boolean?,
    @SerializedName("IsLockPoputPasePedido")
    val isLockPoputPastOrder: Boolean?,
    @SerializedName("MontoPremiacionPedido")
    val prizeOrderAmount: Double?,
    @SerializedName("NombreNivel")
    val levelName: String?,
    @SerializedName("Premios")
    val prizes: List<Prizes>?,
    @SerializedName("PuntosExigidos")
    val requiredPoints: Int?,
    @SerializedName("PuntosExigidosFaltantes")
    val requiredPointsMissing: Int?,
    @SerializedName("PuntosFaltantes")
    val missingPoints: Int?,
    @SerializedName("PuntosNivel")
    val pointsLevel: Int?
)
