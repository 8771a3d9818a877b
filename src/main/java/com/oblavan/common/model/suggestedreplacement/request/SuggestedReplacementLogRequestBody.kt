/*
 * Describes a Gson-serialized JSON body whose keys come from the SerializedName annotations; every
 * property is a nullable var, so callers can set fields after construction.
 */
package com.oblavan.common.model.suggestedreplacement.request

import com.google.gson.annotations.SerializedName
import com.oblavan.core.utils.emptyValue

/**
 * Unless a caller overrides them, integers start at Int.emptyValue(), strings start as empty text,
 * and flagOfertaInicialAgotada starts as true.
 */
data class SuggestedReplacementLogRequestBody(
    @SerializedName("CodigoCampania")
    var codigoCampania: Int? = Int.emptyValue(),
    @SerializedName("FechaInicioFacturacion")
    var fechaInicioFacturacion: String? = "",
    @SerializedName("Dispositivo")
    var dispositivo: String? = "",
    @SerializedName("Pagina")
    var pagina: String? = "",
    @SerializedName("Planeado")
    var planeado: String? = "",
    @SerializedName("Seccion")
    var seccion: String? = "",
    @SerializedName("CUVInicial")
    var cuvInicial: String? = "",
    @SerializedName("CUVSugerido")
    var cuvSugerido: String? = "",
    @SerializedName("TipoAccion")
    var tipoAccion: Int? = Int.emptyValue(),
    @SerializedName("FlagOfertaInicialAgotada")
    var flagOfertaInicialAgotada: Boolean? = true,
)
