package com.oblavan.payment.model.method

import com.google.gson.annotations.SerializedName

/**
 * One payment medium of the payment configuration (card, QR, agile, bank app): its code and icon.
 */
data class MedioPagoEntity(
    @SerializedName("PagoEnLineaMedioPagoId")
    val medioId: Int = -1,
    @SerializedName("Codigo")
    val codigo: String = "",
    @SerializedName("RutaIcono")
    val rutaIcono: String = ""
)
