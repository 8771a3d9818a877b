/*
 * Holds one pending-order request as a Gson-mapped payload. Each property carries a
 * @SerializedName with its JSON key, and the Kotlin name can differ from that key: clientId is
 * written as "ClienteID", identificador as "Identifier" and consecutivaNueva as
 * "ConsecutivoNueva". Any rename must keep the annotation value, or the key on the wire changes.
 * The nested producto field is serialized with the Product type's own field mapping.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName
import com.oblavan.capabilities.presentation.model.product.Product

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * and callers can create an empty instance and fill the var properties later. The first group
 * defaults to null, and from origenPedidoWeb on most fields default to 0, false, "" or 0.0. Under
 * Gson's default settings, null fields are left out of the JSON, while those non-null defaults are
 * always written. The generated equals, hashCode and copy cover all fields, including producto.
 */
data class PendingOrderPedidoRequestEntity(
    @SerializedName(value = "IdPedidoPendiente")
    var idPedidoPendiente: String? = null,
    @SerializedName(value = "CampaniaID")
    var campaniaId: Int? = null,
    @SerializedName(value = "Cantidad")
    var cantidad: Int? = null,
    @SerializedName(value = "ClienteID")
    var clientId: Int? = null,
    @SerializedName(value = "ClienteDescripcion")
    var clienteDescripcion: String? = null,
    @SerializedName(value = "Identifier")
    var identificador: String? = null,
    @SerializedName(value = "CodigosConcursos")
    var codigosConcurso: String? = null,
    @SerializedName(value = "AceptacionConsultoraDA")
    var aceptacionConsultoraDA: Int? = null,
    @SerializedName(value = "MontoMaximoPedido")
    var montoMaximoPedido: Double? = null,
    @SerializedName(value = "CodigoPrograma")
    var codigoPrograma: String? = null,
    @SerializedName(value = "ConsecutivoNueva")
    var consecutivaNueva: String? = null,
    @SerializedName(value = "FechaInicioFacturacion")
    var fechaInicioFacturacion: String? = null,
    @SerializedName(value = "FechaFinFacturacion")
    var fechaFinFacturacion: String? = null,
    @SerializedName(value = "ConsultoraNueva")
    var consultoraNueva: Int? = null,
    @SerializedName(value = "OrigenPedidoWeb")
    var origenPedidoWeb: Int? = 0,
    @SerializedName(value = "DiaPROL")
    var isDiaProl: Boolean? = false,
    @SerializedName(value = "CodigoZona")
    var codigoZona: String? = "",
    @SerializedName(value = "CodigoRegion")
    var codigoRegion: String? = "",
    @SerializedName(value = "UsuarioPrueba")
    var isUsuarioPrueba: Boolean? = false,
    @SerializedName(value = "Simbolo")
    var simbolo: String? = "",
    @SerializedName(value = "ZonaValida")
    var isZonaValida: Boolean? = false,
    @SerializedName(value = "SegmentoInternoID")
    var segmentoInternoID: Int? = 0,
    @SerializedName(value = "MontoMinimoPedido")
    var montoMinimoPedido: Double? = 0.0,
    @SerializedName(value = "ValidacionAbierta")
    var validacionAbierta: Boolean? = false,
    @SerializedName(value = "ValidacionInteractiva")
    var validacionInteractiva: Boolean? = false,
    @SerializedName(value = "Producto")
    var producto: Product? = null,
    @SerializedName(value = "PedidoID")
    var pedidoID: Int? = 0,
    @SerializedName(value = "CantidadOriginalPendiente")
    var cantidadOriginalPendiente: Int? = 0,
    @SerializedName(value = "IdPedidoPendienteDetalle")
    var idPedidoPendienteDetalle: Int? = null
)
