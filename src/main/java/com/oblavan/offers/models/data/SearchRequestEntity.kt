/*
 * Holds the body of a search request that Gson reads and writes under the PascalCase JSON keys set
 * by each @SerializedName. Nested entities carry configuration, upselling, paging, sort order,
 * filters and list data. Scalar fields default to empty strings, false or zero.
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * All properties are var with defaults, so an instance can be built empty and filled step by step.
 * Filtros starts as an empty ArrayList, while orden and list start as null.
 */
data class SearchRequestEntity(
    @SerializedName("TextoBusqueda")
    var textoBusqueda: String? = "",
    @SerializedName("PersonalizacionesDummy")
    var personalizacionesDummy: String = "",
    @SerializedName("OrigenExperiencia")
    var origenExperiencia: Int? = null,
    @SerializedName("Configuracion")
    var configuracion: SearchConfiguracionEntity? = null,
    @SerializedName("Upselling")
    var upselling: SearchUpsellingEntity? = null,
    @SerializedName("Palanca")
    var palanca: String = "",
    @SerializedName("TipoLandingOrden")
    var tipoLandingOrden: String = "",
    @SerializedName("Paginacion")
    var paginacion: SearchPaginacionEntity? = null,
    @SerializedName("Orden")
    var orden: List<SearchOrdenEntity>? = null,
    @SerializedName("Filtros")
    var filtros: List<SearchFilterEntity>? = ArrayList(),
    @SerializedName("FeatureFlagTonos")
    var featureFlagTonos: Boolean = false,
    @SerializedName("ConOfertaExclusiva")
    var ConOfertaExclusiva: Boolean = false,
    @SerializedName("AppVersion")
    var appVersion: Int = 0,
    @SerializedName("List")
    var list: List<SearchListEntity>? = null,

    @SerializedName("MontoTotalPedidoAnterior")
    var lastOrderTotalAmount:Double=0.0


    )
