/*
 * Holds search configuration values that Gson reads from, or writes to, JSON under the key named
 * in each SerializedName annotation, so keys must match those strings exactly.
 */
package com.oblavan.offers.models.data

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor and a key absent from
 * the JSON keeps its default: nullable numbers and flags start null, strings empty, counters 0,
 * nivelCaminoBrillante -1 and both flags false.
 */
data class SearchConfiguracionEntity(

    @SerializedName("DiaFacturacion")
    var diaFacturacion: Int? = null,

    @SerializedName("CodigoPrograma")
    var codigoPrograma: String? = "",

    @SerializedName("ConsecutivoNueva")
    var consecutivoNueva: Int = 0,

    @SerializedName("Campania")
    var campania: Int = 0,

    @SerializedName("MostrarCardProducto")
    var mostrarCardProducto: Boolean? = null,

    @SerializedName("ConsultoraAsociada")
    var consultoraAsociada: String? = "",

    @SerializedName("FechaInicioFacturacion")
    var fechaInicioFacturacion: String? = "",

    @SerializedName("FechaFinFacturacion")
    var fechaFinFacturacion: String? = "",

    @SerializedName("CodigoRegion")
    var codigoRegion: String? = "",

    @SerializedName("CodigoZona")
    var codigoZona: String? = "",

    @SerializedName("ZonaID")
    var zonaID: Int? = null,

    @SerializedName("Simbolo")
    var simbolo: String? = "",

    @SerializedName("UsuarioPrueba")
    var usuarioPrueba: Boolean? = null,

    @SerializedName("FlagProductoAgotado")
    var flagProductoAgotado: Boolean = false,

    @SerializedName("NivelCaminoBrillante")
    var nivelCaminoBrillante: Int = -1,

    @SerializedName("TieneHistoricoKitCaminoBrillante")
    var hasCBKitHistory: Boolean = false
)
