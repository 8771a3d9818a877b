/*
 * One payment method entry with its fee percentage and minimum amount; both ids default to -1.
 */
package com.oblavan.payment.model.method

data class PaymentMethod(
    var medioPagoId: Int = -1,
    var medioPagoDetalleId: Int = -1,
    var descripcion: String = "",
    var codigo: String = "",
    var rutaIcono: String = "",
    var feePercentage: Double = 0.0,
    var minimumAmount: Double = 0.0,
    var termsConditions: String? = null,
)
