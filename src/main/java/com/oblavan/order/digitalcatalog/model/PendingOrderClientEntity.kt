/*
 * Holds one pending order's client record as Gson reads it from JSON, with each property bound to
 * its wire key through SerializedName, so the Kotlin names can differ. Dates stay as raw strings.
 * The total is a BigDecimal, so Gson reads the number without double rounding. The order lines
 * nest as a list of detail entities.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every property is a nullable val that defaults to null, so a key missing from the JSON leaves
 * that property null.
 */
data class PendingOrderClientEntity(
    @SerializedName("Id") val id: String? = null,
    @SerializedName("IdPedidoPendiente") val orderId: String? = null,
    @SerializedName("Cliente") val cliente: String? = null,
    @SerializedName("Telefono") val telefono: String? = null,
    @SerializedName("Email") val email: String? = null,
    @SerializedName("Direccion") val direccion: String? = null,
    @SerializedName("MensajeDelCliente") val mensajeDelCliente: String? = null,
    @SerializedName("Leido") val leido: Int? = null,
    @SerializedName("Estado") val estado: String? = null,
    @SerializedName("NumIteracion") val numIteracion: Int? = null,
    @SerializedName("CodigoUbigeo") val codigoUbigeo: String? = null,
    @SerializedName("Campania") val campania: String? = null,
    @SerializedName("MarcaID") val marcaID: Int? = null,
    @SerializedName("FechaSolicitud") val fechaSolicitud: String? = null,
    @SerializedName("FechaModificacion") val fechaModificacion: String? = null,
    @SerializedName("FlagMedio") val flagMedio: String? = null,
    @SerializedName("MedioContacto") val medioContacto: String? = null,
    @SerializedName("PrecioTotal") val precioTotal: BigDecimal? = null,
    @SerializedName("Marca") val marca: String? = null,
    @SerializedName("DetallePedido") val detallePedido: List<PendingOrderClientDetailEntity>? = null
)
