/*
 * Holds payment, amount and customer values as one record that Gson maps to and from JSON. Each
 * @SerializedName annotation fixes the JSON key, so a Kotlin property name can differ from its
 * key, as visa is read and written under "Data" and its nested fields come from
 * VisaLogPaymentRequestData.
 */
package com.oblavan.payment.model.visa

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so the record can be built with no
 * arguments and filled field by field. Gson leaves null properties out of its output unless it is
 * set to serialize nulls. The error property has no annotation, so Gson keys it by its own name.
 * The data class equals, hashCode and copy use all properties, error included.
 */
data class VisaLogPaymentRequest (
    @SerializedName("ID")
    var id: Int? = null,
    @SerializedName("MontoGastosAdministrativos")
    var montoGastosAdministrativos: Double? = null,
    @SerializedName("EMail")
    var email: String? = null,
    @SerializedName("PaymentStatus")
    var paymentStatus: String? = null,
    @SerializedName("MontoPago")
    var montoPago: Double? = null,
    @SerializedName("FechaLimPago")
    var fechaLimPago: String? = null,
    @SerializedName("TransactionId")
    var transactionId: String? = null,
    @SerializedName("Data")
    var visa: VisaLogPaymentRequestData? = null,
    @SerializedName("CampaniaID")
    var campaniaID: String? = null,
    @SerializedName("DocumentoIdentidad")
    var documentoIdentidad: String? = null,
    @SerializedName("CodigoUsuario")
    var codigoUsuario: String? = null,
    @SerializedName("Simbolo")
    var simbolo: String? = null,
    @SerializedName("PrimerNombre")
    var primerNombre: String? = null,
    @SerializedName("MontoDeudaConGastos")
    var montoDeudaConGastos: Double? = null,
    @SerializedName("TransactionDateTime")
    var transactionDateTime: Long? = null,
    @SerializedName("MerchantId")
    var merchantId: String? = null,
    @SerializedName("Nombre")
    var nombre: String? = null,
    @SerializedName("PaymentDescription")
    var paymentDescription: String? = null,
    @SerializedName("UserTokenId")
    var userTokenId: String? = null,
    @SerializedName("AliasNameTarjeta")
    var aliasNameTarjeta: String? = null,
    @SerializedName("PrimerApellido")
    var primerApellido: String? = null,
    @SerializedName("ExternalTransactionId")
    var externalTransactionId: String? = null,
    @SerializedName("TransactionUUID")
    var transactionUUID: String? = null,
    @SerializedName("Sincro")
    var sincro: Int? = null,

    var error: Throwable? = null
)
