/*
 * Query parameters for a pedido product lookup, identified by campaign and cuv; programCode is the
 * only optional value, defaulting to null.
 */
package com.oblavan.common.model.pedidoproductdata

data class PedidoProductDataQuery(
    val campaignId: Int,
    val cuv: String,
    val numberOfCampaigns: Int,
    val consultantAssociate: Int,
    val newConsecutive: Int,
    val zoneId: Int,
    val regionId: Int,
    val caminoBrillanteLevel: Int,
    val backOrder: Int,
    val programCode: String? = null
)
