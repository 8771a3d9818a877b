/*
 * Holds a Gson-parsed response with score, period and period-detail lists plus an empty-state
 * title and message; every field is nullable, so absent keys stay null.
 */
package com.oblavan.referrals.data.remote.models

import com.google.gson.annotations.SerializedName

data class ReferralsModel(
  @SerializedName("MensajeEmpty")
  val emptyMessage: String?,
  @SerializedName("Puntajes")
  val score: List<ScoreModel>?,
  @SerializedName("TituloEmpty")
  val emptyTitle: String?,
  @SerializedName("ReferidasPeriodo")
  val referralsPeriod: List<ReferralsPeriodModel>?,
  @SerializedName("DetalleReferidasPeriodo")
  val referralsPeriodDetail: List<ReferralsPeriodDetailModel>?
)
