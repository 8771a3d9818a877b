package com.oblavan.payment.model.method

import com.google.gson.annotations.SerializedName

/**
 * The consultant's debt as the payment configuration sends it, as a number and formatted.
 */
data class EstadoCuentaEntity(
    @SerializedName("Deuda")
    val deuda: Double? = null,
    @SerializedName("DeudaFormateada")
    val deudaFormateada: String? = null
)
