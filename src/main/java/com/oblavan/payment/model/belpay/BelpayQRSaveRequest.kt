/*
 * Describes the body sent to save a QR payment record, with each property bound by Gson to the
 * fixed JSON key in its annotation.
 */
package com.oblavan.payment.model.belpay

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every property has a default, so Gson or a caller can build an instance with no arguments;
 * status starts as "1", and both dates take the time at which the object is created unless they
 * are set.
 */
data class BelpayQRSaveRequest(
    @SerializedName("Id")
    var id: Int = 0, // Id
    @SerializedName("CodigoUsuario")
    var userCode: String = "",
    @SerializedName("CodigoConsultora")
    var consultantCode: String = "", // consultant code
    @SerializedName("Payment_Id")
    var paymentId: Int = 0,
    @SerializedName("Payment_provider_id")
    var paymentProviderId: String = "",
    @SerializedName("Payment_method_id")
    var paymentMethodId: String = "", // paymentMethodId
    @SerializedName("Estado")
    var status: String = "1", // status
    @SerializedName("Monto_Transaccion")
    var amount: Double = 0.0, // amount
    @SerializedName("Fecha_Expiracion")
    var expirationDate: Date = Date(), // expirationDate
    @SerializedName("Fecha_Creacion")
    var creationDate: Date = Date(), // creationDate
    @SerializedName("PaisId")
    var countryId: Int = 0,
)
