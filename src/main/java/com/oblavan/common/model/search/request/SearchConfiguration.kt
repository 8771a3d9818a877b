/*
 * Carries the search settings used when building a search request, with each property mapped by
 * Gson to the Spanish JSON key in its @SerializedName annotation.
 */
package com.oblavan.common.model.search.request

import com.google.gson.annotations.SerializedName

/**
 * Most properties default to null, which Gson leaves out of the JSON by default;
 * flagProductoAgotado, HasHistoricKitPathBright (both true), cbLevel (-1) and hasCBKitHistory
 * (false) always get a value. Billing start and end dates are kept as raw strings and are not
 * parsed here.
 */
data class SearchConfiguration(
    @SerializedName("DiaFacturacion")
    var billingDay: Int? = null,
    @SerializedName("CodigoPrograma")
    var programCode: String? = null,
    @SerializedName("FlagProductoAgotado")
    var flagProductoAgotado: Boolean? = true,
    @SerializedName("ConsecutivoNueva")
    var consecutiveNew: Int? = null,
    @SerializedName("Campania")
    var campaign: Int? = null,
    @SerializedName("ConsultoraAsociada")
    var associateConsultora: String? = null,
    @SerializedName("FechaInicioFacturacion")
    var billingStartDay: String? = null,
    @SerializedName("FechaFinFacturacion")
    var billingEndDay: String? = null,
    @SerializedName("CodigoRegion")
    var regionCode: String? = null,
    @SerializedName("CodigoZona")
    var zoneCode: String? = null,
    @SerializedName("ZonaID")
    var zonaID: Int? = null,
    @SerializedName("Simbolo")
    var symbol: String? = null,
    @SerializedName("UsuarioPrueba")
    var isTestUser: Boolean? = null,
    @SerializedName("NivelCaminoBrillante")
    var cbLevel: Int = -1,
    @SerializedName("HasCBKitHistory")
    var hasCBKitHistory: Boolean = false,
    @SerializedName("TieneHistoricoKitCaminoBrillante")
    var HasHistoricKitPathBright: Boolean = true

    )
