/*
 * Gson maps the "ListaClientes" and "ListaProductos" keys to these lists. A list stays null when
 * its key is absent.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName

data class PendingOrderInfo(
        @SerializedName("ListaClientes")
        val listaCliente: List<PendingOrderClientEntity>? = null,

        @SerializedName("ListaProductos")
        val listaProductos: List<PendingOrderProductEntity>? = null
)
