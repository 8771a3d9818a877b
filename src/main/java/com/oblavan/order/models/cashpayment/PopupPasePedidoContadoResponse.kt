/*
 * Gson model of a second popup payload with six nullable String fields, each matched to its JSON
 * key through @SerializedName, so absent keys leave their property null.
 */
package com.oblavan.order.models.cashpayment

import com.google.gson.annotations.SerializedName

/**
 * MessagePPContado maps to messagePpContado, so only the annotation's exact casing matters for
 * matching.
 */
data class PopupPasePedidoContadoResponse(

    @SerializedName("HeaderImage")
    val headerImage: String?,

    @SerializedName("HeaderTitle")
    val headerTitle: String?,

    @SerializedName("HeaderDescription")
    val headerDescription: String?,

    @SerializedName("BankTitle")
    val bankTitle: String?,

    @SerializedName("Button")
    val button: String?,

    @SerializedName("MessagePPContado")
    val messagePpContado: String?,
)
