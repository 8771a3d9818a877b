/*
 * Holds one configuration record that Gson fills from JSON, with each property bound to its JSON
 * key through @SerializedName. Every property is a nullable var defaulting to null, so a key
 * missing from the JSON leaves that property null rather than failing.
 */
package com.oblavan.common.model.relatedoffer

import com.google.gson.annotations.SerializedName

/**
 * The billing start and end dates stay raw strings, not parsed dates. As a data class, equality,
 * hashing and copy cover all thirteen properties.
 */
data class Configuration(

    @SerializedName("Campania")
    var campaign: Int? = null,

    @SerializedName("CodigoPrograma")
    var programCode: String? = null,

    @SerializedName("CodigoRegion")
    var regionCode: String? = null,

    @SerializedName("CodigoZona")
    var zoneCode: String? = null,

    @SerializedName("ConsecutivoNueva")
    var newConsecutive: Int? = null,

    @SerializedName("ConsultoraAsociada")
    var associatedConsultant: String? = null,

    @SerializedName("DiaFacturacion")
    var billingDay: Int? = null,

    @SerializedName("FechaFinFacturacion")
    var endDateBilling: String? = null,

    @SerializedName("FechaInicioFacturacion")
    var startDateBilling: String? = null,

    @SerializedName("FlagProductoAgotado")
    var productSoldOutFlag: Boolean? = null,

    @SerializedName("TieneHistoricoKitCaminoBrillante")
    var hasBrilliantPathKitHistory: Boolean? = null,

    @SerializedName("NivelCaminoBrillante")
    var brilliantPathLevel: Int? = null,

    @SerializedName("Simbolo")
    var symbol: String? = null
)
