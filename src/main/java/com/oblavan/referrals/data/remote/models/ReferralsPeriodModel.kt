/*
 * Describes one referral period as Gson reads it from JSON. Each SerializedName annotation fixes
 * the JSON key, so a property can be renamed without changing the wire format.
 */
package com.oblavan.referrals.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Counts are Int, but ReferidasEfectivas and ReferidasNoEfectivas are read as JSON strings, not
 * numbers.
 */
data class ReferralsPeriodModel(
    @SerializedName("CodigoConsultora")
    val codigoConsultora: String,
    @SerializedName("CodigoCampania")
    val codigoCampania: Int,
    @SerializedName("CampaniaShort")
    val campaniaShort: String,
    @SerializedName("DetalleReferidas")
    val detalleReferidas: Boolean,
    @SerializedName("TieneReferidas")
    val tieneReferidas: Boolean,
    @SerializedName("TotalReferidas")
    val totalReferidas: Int,
    @SerializedName("ReferidasUnPedido")
    val referidasUnPedido: Int,
    @SerializedName("ReferidasDosPedido")
    val ReferidasDosPedido: Int,
    @SerializedName("ReferidasEfectivas")
    val ReferidasEfectivas: String,
    @SerializedName("ReferidasNoEfectivas")
    val ReferidasNoEfectivas: String
)
