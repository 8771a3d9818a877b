/*
 * Holds the body of a search call as a mutable data class whose property names Gson maps through
 * @SerializedName to the JSON keys the service expects, such as TextoBusqueda for searchText.
 * Every property has a default, so a request can be built empty and filled in field by field.
 */
package com.oblavan.common.model.search

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.search.SearchFilter
import com.oblavan.common.model.search.request.SearchConfiguration
import com.oblavan.common.model.search.request.SearchList
import com.oblavan.common.model.search.request.SearchOrder
import com.oblavan.common.model.search.request.SearchPagination
import com.oblavan.common.model.search.request.SearchUpselling
import com.oblavan.core.utils.emptyValue

/**
 * Configuration, upselling, pagination and originExperience start null; order, filters and list
 * start as empty ArrayLists. The rest take their type's emptyValue(). Order and filters stay
 * nullable even though they default to empty lists.
 */
data class SearchRequest(
    @SerializedName("TextoBusqueda")
    var searchText: String? = String.emptyValue(),
    @SerializedName("PersonalizacionesDummy")
    var dummyPersonalisation: String = String.emptyValue(),
    @SerializedName("OrigenExperiencia")
    var originExperience: Int? = null,
    @SerializedName("Palanca")
    var lever: String = String.emptyValue(),
    @SerializedName("AppVersion")
    var appVersion: Int = Int.emptyValue(),
    @SerializedName("Configuracion")
    var configuration: SearchConfiguration? = null,
    @SerializedName("Upselling")
    var upselling: SearchUpselling? = null,
    @SerializedName("Paginacion")
    var pagination: SearchPagination? = null,
    @SerializedName("Orden")
    var order: List<SearchOrder>? = arrayListOf(),
    @SerializedName("Filtros")
    var filters: List<SearchFilter>? = arrayListOf(),
    @SerializedName("FeatureFlagTonos")
    var featureFlagTones: Boolean = Boolean.emptyValue(),
    @SerializedName("TipoLandingOrden")
    var typeLandingOrder: String = String.emptyValue(),
    @SerializedName("ConOfertaExclusiva")
    var withExclusiveOffer: Boolean = Boolean.emptyValue(),
    @SerializedName("MontoTotalPedidoAnterior")
    var lastOrderTotalAmount: Double = Double.emptyValue(),
    @SerializedName("List")
    var list: List<SearchList> = arrayListOf()
)
