/*
 * Holds one referral row from the period detail list. Gson maps JSON onto the private
 * English-named fields through their SerializedName keys, and the public Spanish-named properties
 * only return those fields.
 */
package com.oblavan.referrals.data.remote.models

import com.google.gson.annotations.SerializedName

/**
 * Constructor parameters are not properties; each one only initializes the matching private field
 * below.
 */
class ReferralsPeriodDetailModel(
  codigoCampania: String,
  codigoReferida: String,
  nombreReferida: String,
  telefonoReferida: String,
  tieneTelefono: Boolean,
  pedidoUno: Boolean,
  pedidoDos: Boolean,
  mensaje: String,
  urlMensaje: String
) {
    /**
     * Annotations sit on the private backing fields, so Gson reads and writes JSON through them,
     * while the getter-only properties below have no backing field and add no keys.
     */
    @SerializedName(value = "CodigoCampania")
    private val campaignCode: String = codigoCampania

    @SerializedName(value = "CodigoReferida")
    private val referralCode: String = codigoReferida

    @SerializedName(value = "NombreReferida")
    private val referralName: String = nombreReferida

    @SerializedName(value = "TelefonoReferida")
    private val referralPhone: String = telefonoReferida

    @SerializedName(value = "TieneTelefono")
    private val hasPhone: Boolean = tieneTelefono

    @SerializedName(value = "PedidoUno")
    private val orderOne: Boolean = pedidoUno

    @SerializedName(value = "PedidoDos")
    private val orderTwo: Boolean = pedidoDos

    @SerializedName(value = "Mensaje")
    private val message: String = mensaje

    @SerializedName(value = "UrlMensaje")
    private val messageUrl: String = urlMensaje

    /**
     * Read-only view of campaignCode; each property below follows this same pattern.
     */
    val codigoCampania: String
      get() = campaignCode

    val codigoReferida: String
      get() = referralCode

    val mensaje: String
      get() = message

    val nombreReferida: String
      get() = referralName

    val pedidoDos: Boolean
      get() = orderTwo

    val pedidoUno: Boolean
      get() = orderOne

    val telefonoReferida: String
      get() = referralPhone

    val tieneTelefono: Boolean
      get() = hasPhone

    val urlMensaje: String
      get() = messageUrl
}
