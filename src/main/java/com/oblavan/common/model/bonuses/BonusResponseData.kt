/*
 * Holds one bonus or contest record that Gson reads from JSON. Each Spanish key named in
 * @SerializedName maps to an English-named Kotlin property. The nested Niveles and
 * NivelesProgramaNuevas arrays are read into lists of Levels and NewProgramLevel. No logic runs
 * here, so callers read the properties after parsing and must handle null for any of them.
 */
package com.oblavan.common.model.bonuses

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.bonuses.levels.Levels
import com.oblavan.common.model.bonuses.newprogram.NewProgramLevel

/**
 * Every property is nullable with a null default, so Kotlin also generates a no-argument
 * constructor that Gson can use. A key absent from the JSON, or sent as null, leaves its property
 * null; for example, a response without PuntosAcumulados gives accumulatedPoints == null rather
 * than 0. EstadoConcurso and StatusConcurso fill two separate properties, contestStatus and
 * contestStatus2, which are never merged. As a data class, equality and copy() cover all these
 * fields.
 */
data class BonusResponseData(
    @SerializedName("CampaniaID")
    val campaignID: Int? = null,

    @SerializedName("CampaniaIDFin")
    val endCampaignId: Int? = null,

    @SerializedName("CampaniaIDInicio")
    val startCampaignId: Int? = null,

    @SerializedName("CampaniaIDPremiacion")
    val campaignIdAwards: Int? = null,

    @SerializedName("CodigoConcurso")
    val contestCodes: String? = null,

    @SerializedName("CodigoNivelProgramaNuevas")
    val newProgramCodeLevel: String? = null,

    @SerializedName("Condiciones")
    val conditions: String? = null,

    @SerializedName("DescripcionConcurso")
    val contestDescription: String? = null,

    @SerializedName("EstadoConcurso")
    val contestStatus: String? = null,

    @SerializedName("FlagAnual")
    val annualFlag: Boolean? = null,

    @SerializedName("FlagCampaniaEntrega")
    val campaignDeliveryFlag: Boolean? = null,

    @SerializedName("FlagConcursoVentas")
    val contestSalesFlag: Boolean? = null,

    @SerializedName("ImportePedido")
    val orderAmount: Double? = null,

    @SerializedName("IndicadorPremioAcumulativo")
    val cumulativePrizeIndicator: Boolean? = null,

    @SerializedName("MensajeNivelInicial")
    val initialLevelMessage: String? = null,

    @SerializedName("NivelAlcanzado")
    val levelReached: Int? = null,

    @SerializedName("NivelSiguiente")
    val nextLevel: Int? = null,

    @SerializedName("Niveles")
    val levels: List<Levels>? = null,

    @SerializedName("NivelesProgramaNuevas")
    val newProgramLevel: List<NewProgramLevel>? = null,

    @SerializedName("NombreFiltro")
    val filterName: String? = null,

    @SerializedName("NombreNivelActual")
    val currentLevelName: String? = null,

    @SerializedName("NombreNivelSiguiente")
    val nextLevelName: String? = null,

    @SerializedName("PuntajeExigido")
    val requiredScore: Int? = null,

    @SerializedName("PuntosAcumulados")
    val accumulatedPoints: Int? = null,

    @SerializedName("StatusConcurso")
    val contestStatus2: String? = null,

    @SerializedName("TextoCupon")
    val couponText: String? = null,

    @SerializedName("TextoCuponIndependiente")
    val independentCouponText: String? = null,

    @SerializedName("TipoBonificacion")
    val bonusType: String? = null,

    @SerializedName("TipoConcurso")
    val contestType: String? = null,

    @SerializedName("UrlBannerCuponesProgramaNuevas")
    val newProgramBannerCouponUrl: String? = null,

    @SerializedName("UrlBannerPremiosProgramaNuevas")
    val newProgramBannerPrizesUrl: String? = null,

    @SerializedName("FolletoURL")
    val flyerUrl: String? = null
)
