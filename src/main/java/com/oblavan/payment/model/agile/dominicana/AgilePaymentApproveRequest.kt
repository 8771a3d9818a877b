/*
 * Holds the card payment approval request as an immutable data class. Gson writes each property
 * under the JSON key named in its @SerializedName annotation, so a Kotlin property can be renamed
 * without changing the wire format.
 */
package com.oblavan.payment.model.agile.dominicana

import com.google.gson.annotations.SerializedName

/**
 * Callers must supply the card number, CVV, expiry month and year (all Strings), the payment type,
 * the symbol, the payment date and both Int administrative-expense fields, because none of them is
 * nullable. The amounts, the campaign, user and reference fields, and the personal-name,
 * identity-document and email fields accept null.
 */
data class AgilePaymentApproveRequest(
    @SerializedName("Amount")
    val amount: Double?,
    @SerializedName("CampaniaID")
    val campaignId: Int?,
    @SerializedName("CodigoUsuario")
    val userCode: String?,
    @SerializedName("Cvv")
    val cvv: String,
    @SerializedName("DocumentoIdentidad")
    val identityDocument: String?,
    @SerializedName("Email")
    val email: String?,
    @SerializedName("ExpireMonth")
    val expireMonth: String,
    @SerializedName("ExpireYear")
    val expireYear: String,
    @SerializedName("MontoDeudaConGastos")
    val amountDebtExpenses: Double?,
    @SerializedName("MontoGastosAdministrativos")
    val amountAdministrativeExpenses: Int,
    @SerializedName("MontoPago")
    val paymentAmount: Double?,
    @SerializedName("Nombre")
    val name: String?,
    @SerializedName("NumberCard")
    val cardNumber: String,
    @SerializedName("NumberReference")
    val referenceNumber: String?,
    @SerializedName("PaymentType")
    val paymentType: String,
    @SerializedName("PorcentajeGastosAdministrativos")
    val percentageAdministrativeExpenses: Int,
    @SerializedName("PrimerApellido")
    val surname: String?,
    @SerializedName("PrimerNombre")
    val firstName: String?,
    @SerializedName("Simbolo")
    val symbol: String,
    @SerializedName("Titular")
    val headline: String?,
    @SerializedName("FechaLimPago")
    val datePayment: String
)
