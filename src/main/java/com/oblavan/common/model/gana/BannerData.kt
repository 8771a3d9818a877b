/*
 * Gson-mapped model of one themed campaign banner record, whose Spanish JSON keys map to English
 * Kotlin property names.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin generates a no-argument constructor and Gson leaves
 * missing keys at their defaults. An explicit JSON null can still replace the nullable banner.
 */
data class BannerData(
    @SerializedName("CampaniaTematicaId")
    val campaignThemeId: Int = 0,
    @SerializedName("Campania")
    val campaign: Int = 0,
    @SerializedName("Nombre")
    val name: String = "",
    @SerializedName("FechaInicio")
    val startDate: String = "",
    @SerializedName("FechaFin")
    val endDate: String = "",
    @SerializedName("Activo")
    val active: Boolean = true,
    @SerializedName("Elimino")
    val deleted: Boolean = false,
    @SerializedName("TotalCuvs")
    val totalCuvs: Int = 0,
    @SerializedName("EstadoOperacion")
    val operationStatus: String = "",
    @SerializedName("TiempoFaltante")
    val remainingTime: Int = 0,
    @SerializedName("Banner")
    val banner: Banner? = Banner(),
    @SerializedName("ImagenHomeMenu")
    val homeMenuImage: String = ""
)
