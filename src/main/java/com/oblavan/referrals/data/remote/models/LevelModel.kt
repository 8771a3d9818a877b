/*
 * Holds one level parsed by Gson from the SerializedName keys; each field is nullable, so absent
 * keys leave null.
 */
package com.oblavan.referrals.data.remote.models

import com.google.gson.annotations.SerializedName

data class LevelModel(
  @SerializedName("NombreNivel")
  val levelName: String?,
  @SerializedName("NumeroNivel")
  val levelNumber: Int?,
  @SerializedName("Premios")
  val prizes: List<PrizeModel>?,
  @SerializedName("PuntajeMaximo")
  val maxScore: Int?,
  @SerializedName("PuntajeMinimo")
  val minScore: Int?
)
