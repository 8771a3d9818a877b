/*
 * Holds one competition's details as received in a remote JSON response. Gson binds each Spanish
 * JSON key to an English-named property through @SerializedName. The class has no logic of its
 * own: callers read the campaign window, levels, scores and award flags straight from its
 * properties.
 */
package com.oblavan.referrals.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is absent. Dates and
 * periods stay raw strings, and awards is one plain string, so any parsing or fallback belongs in
 * the code that reads this model.
 */
data class CompetitionInfoModel(

	@SerializedName("CampaniaFin")
	val campaignEnd: String?,

	@SerializedName("CampaniaInicio")
	val campaignStart: String?,

	@SerializedName("CodigoCampania")
	val campaignCode: String?,

	@SerializedName("CodigoConcurso")
	val competitionCode: String?,

	@SerializedName("CodigoConsultora")
	val consultoraCode: String?,

	@SerializedName("DescripcionConcurso")
	val competitionDescription: String?,

	@SerializedName("FechaVentaRetail")
	val retailSaleDate: String?,

	@SerializedName("IndicadorPremiacionMonto")
	val awardAmountIndicator: Boolean?,

	@SerializedName("IndicadorPremiacionPedido")
	val orderAwardIndicator: Boolean?,

	@SerializedName("IndicadorPremioAcumulativo")
	val cumulativeAwardIndicator: Boolean?,

	@SerializedName("Mensaje")
	val message: String?,

	@SerializedName("TituloEmpty")
	val emptyTitle: String?,

	@SerializedName("MensajeEmpty")
	val emptyMessage: String?,

	@SerializedName("MontoPremiacionPedido")
	val orderAwardAmount: Double?,

	@SerializedName("NivelAlcanzado")
	val reachedLevel: Int?,

	@SerializedName("NivelSiguiente")
	val nextLevel: Int?,

	@SerializedName("Niveles")
	val levels: List<LevelModel>?,

	@SerializedName("NumeroNiveles")
	val numLevels: Int?,

	@SerializedName("PeriodoFinal")
	val finalPeriod: String?,

	@SerializedName("PeriodoInicial")
	val initialPeriod: String?,

	@SerializedName("Premios")
	val awards: String?,

	@SerializedName("PuntajeTotal")
	val totalScore: Int?,

	@SerializedName("PuntosFaltantesSiguienteNivel")
	val missingPoints: Int?,

	@SerializedName("Restriccion")
	val constraint: String?,

	@SerializedName("Tipo")
	val type: String?,

	@SerializedName("TipoConcurso")
	val competitionType: String?,

	@SerializedName("Subtitulo")
	val subtitle: String?,

	@SerializedName("FlagTusReferidas")
	val flagYourReferrals: Boolean?
)
