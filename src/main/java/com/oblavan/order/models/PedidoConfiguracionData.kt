/*
 * Gson fills barData from the JSON key Barra, leaving it null when absent.
 */
package com.oblavan.order.models

import com.google.gson.annotations.SerializedName

data class PedidoConfiguracionData(@SerializedName("Barra") var barData: ProgressBar? = null)
