/*
 * Holds one earnings line that pairs a description with an amount; both fields are mutable and
 * nullable.
 */
package com.oblavan.common.model.orderlist.pedidoget

import com.google.gson.annotations.SerializedName

data class GananciaListItem(
    @SerializedName("Descripcion") var descripcion: String? = null,
    @SerializedName("MontoGanancia") var montoGanancia: Double? = null
)
