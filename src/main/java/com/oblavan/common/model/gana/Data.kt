/*
 * Gson-mapped payload carrying offer and themed campaign configuration lists plus an untyped web
 * order origins value.
 */
package com.oblavan.common.model.gana

import com.google.gson.annotations.SerializedName

/**
 * Both lists default to empty when their keys are absent.
 */
data class Data(
    @SerializedName("OfertaConfiguracion")
    val offerConfiguration: List<Offer> = listOf(),
    @SerializedName("ListadoOrigenesPedidoWeb")
    val listWebOrderOrigins: Any? = null,
    @SerializedName("CampaniaTematicaConfiguracion")
    val thematicCampaignConfiguration: List<ThematicCampaignConfiguration> = listOf()
)
