/*
 * Holds one prize parsed by Gson, nested in LevelModel.prizes; each field is nullable and
 * important is read as an Int, not a boolean.
 */
package com.oblavan.referrals.data.remote.models

import com.google.gson.annotations.SerializedName

data class PrizeModel(
  @SerializedName("CodigoConcurso")
  val competitionCode: String?,
  @SerializedName("Descripcion")
  val description: String?,
  @SerializedName("Importante")
  val important: Int?,
  @SerializedName("Mensaje")
  val message: String?,
  @SerializedName("NumeroNivel")
  val levelNumber: Int?,
  @SerializedName("PuntajeMinimo")
  val minScore: Int?,
  @SerializedName("Url")
  val url: String?
)
