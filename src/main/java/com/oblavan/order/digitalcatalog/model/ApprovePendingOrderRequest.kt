/*
 * Request body for approving pending orders, serialized by Gson under the JSON keys named in each
 * SerializedName annotation.
 */
package com.oblavan.order.digitalcatalog.model

import com.google.gson.annotations.SerializedName
import com.oblavan.common.model.multibilling.MultiBillingDate

/**
 * Every field has a default, so the request can be built empty and filled later; flagVistaCliente
 * starts true and the rest start null.
 */
data class ApprovePendingOrderRequest(
        @SerializedName("ListaPedido")
        var listaPedidos: List<PendingOrderPedidoRequestEntity>? = null,
        @SerializedName("ListaCliente")
        var listaClientes: List<PendingOrderClientRequestEntity>? = null,
        @SerializedName("ConsultoraMail")
        var consultoraMail: ConsultoraMailRequestEntity? = null,
        @SerializedName("FlagVistaCliente")
        var flagVistaCliente: Boolean = true,
        @SerializedName("MultiBillingDates")
        var multiBillingDatesRequest: MultiBillingDate? = null
)
