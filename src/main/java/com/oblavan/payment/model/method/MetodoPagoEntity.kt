package com.oblavan.payment.model.method

import com.google.gson.annotations.SerializedName

/**
 * One payment method of the payment configuration: its medium, fee percentage, minimum amount
 * and terms.
 */
data class MetodoPagoEntity(
    @SerializedName("PagoEnLineaMedioPagoId")
    val medioPagoId: Int = -1,
    @SerializedName("PagoEnLineaMedioPagoDetalleId")
    val medioPagoDetalleId: Int = -1,
    @SerializedName("Descripcion")
    val descripcion: String = "",
    @SerializedName("PorcentajeGastosAdministrativos")
    val porcentajeGastosAdministrativos: Double = 0.0,
    @SerializedName("MontoMinimoPago")
    val montoMinimoPago: Double = 0.0,
    @SerializedName(value = "TerminosCondiciones", alternate = ["TermCondicion"])
    val termCondicion: String? = null
)
