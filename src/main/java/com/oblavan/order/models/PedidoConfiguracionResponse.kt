/*
 * Gson maps Code, Message and Data here; Data becomes PedidoConfiguracionData, whose Barra key
 * yields a ProgressBar, and absent keys stay null.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class PedidoConfiguracionResponse(@SerializedName("Code") var code: String? = null,
                                       @SerializedName("Message") var message: String? = null,
                                       @SerializedName("Data") var pedidoConfiguracionData: PedidoConfiguracionData? = null)
