/*
 * Gson model whose SerializedName annotations map each Kotlin property to a capitalized JSON key
 * for setting a reminder.
 */
package com.oblavan.common.model.outofstock

import com.google.gson.annotations.SerializedName

/**
 * All eleven fields are nullable with no defaults, so callers must pass each one explicitly; Gson
 * leaves null fields out of the JSON unless configured to serialize nulls.
 */
data class SetReminderRequest(
    @SerializedName("CodigoCampania")
    var codigoCampania: Int?,
    @SerializedName("FechaInicioFacturacion")
    var fechaInicioFacturacion: String?,
    @SerializedName("CodigoSAP")
    var codigoSAP: String?,
    @SerializedName("CUV")
    var cuv: String?,
    @SerializedName("TipoOferta")
    var tipoOferta: String?,
    @SerializedName("PrecioCliente")
    var precioCliente: Double?,
    @SerializedName("PrecioConsultora")
    var precioConsultora: Double?,
    @SerializedName("Dispositivo")
    var dispositivo: String?,
    @SerializedName("Pagina")
    var pagina: String?,
    @SerializedName("Planeado")
    var planeado: String?,
    @SerializedName("Seccion")
    var seccion: String?
)
