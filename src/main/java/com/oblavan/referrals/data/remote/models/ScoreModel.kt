/*
 * Holds one score entry read from JSON by Gson; all three properties are nullable, so keys missing
 * from the JSON come through as null.
 */
package com.oblavan.referrals.data.remote.models

import com.google.gson.annotations.SerializedName

data class ScoreModel(
    @SerializedName("ValorFacturado")
    val valorFacturado: String?,
    @SerializedName("Valor")
    val valor: Double?,
    @SerializedName("Campania")
    val campania: String?
)
