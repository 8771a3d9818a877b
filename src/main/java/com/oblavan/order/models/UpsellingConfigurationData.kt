/*
 * Gson maps each Spanish JSON key, named in its @SerializedName, onto an English-named nullable
 * property of one upselling configuration, with a nested ChosenPrizeData for the chosen prize.
 * Every property defaults to null, so a key missing from the payload stays null and callers must
 * null-check each value.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals, hashCode and copy cover all eleven properties; copy is shallow, so
 * chosenPrize stays shared.
 */
data class UpsellingConfigurationData(
    @SerializedName("Habilitado")
    var enabled: Boolean? = null,

    @SerializedName("MostrarInfoBarra")
    var showInfoBar: Boolean? = null,

    @SerializedName("NombreOfertaFinal")
    var finalOfferName: String? = null,

    @SerializedName("Titulo")
    var title: String? = null,

    @SerializedName("TextoPrincipal")
    var mainText: String? = null,

    @SerializedName("TextoInferior")
    var bottomText: String? = null,

    @SerializedName("MetaLograda")
    var goalAchieved: Boolean? = null,

    @SerializedName("EligioPremio")
    var prizeChosen: Boolean? = null,

    @SerializedName("PremioElegido")
    var chosenPrize: ChosenPrizeData? = null,

    @SerializedName("EntregaInmediata")
    var immediateDelivery: Boolean? = null,

    @SerializedName("CodigoTipoOferta")
    var offerTypeCode: String? = null
)
