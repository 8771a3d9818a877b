/*
 * Gson model for one product in a pending order, read from JSON with Spanish keys through
 * @SerializedName.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * It is a plain class, not a data class, so it has no value equality and no copy. Here
 * "ListaClientes" is a list of strings. In PendingOrderInfo the same key holds client entity
 * objects, so the same key maps to a different type depending on where it sits.
 */
class PendingOrderProductEntity(
        @SerializedName("CUV") val cuv: String? = null,
        @SerializedName("Producto") val producto: String? = null,
        @SerializedName("Tono") val tono: String? = null,
        @SerializedName("MarcaID") val marcaID: Int? = null,
        @SerializedName("Cantidad") val cantidad: Int? = null,
        @SerializedName("PrecioUnitario") val precioUnitario: BigDecimal? = null,
        @SerializedName("MedioContacto") val medioContacto: String? = null,
        @SerializedName("PrecioTotal") val precioTotal: BigDecimal? = null,
        @SerializedName("TipoAtencion") val tipoAtencion: Int? = null,
        @SerializedName("Estado") val estado: Int? = null,
        @SerializedName("Url") val url: String? = null,
        @SerializedName("CodigoSap") val codigoSap: String? = null,

        @SerializedName("ListaClientes") val listaClientes: List<String>? = null
)
