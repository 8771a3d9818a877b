/*
 * Payment type entry; tipoId defaults to -1 and estado to false.
 */
package com.oblavan.payment.model.method

data class PaymentType(
    var tipoId: Int = -1,
    var descripcion: String = "",
    var codigo: String = "",
    var estado: Boolean = false,
)
