/*
 * Maps a payment approval reply from JSON via Gson; every field is a nullable String that defaults
 * to empty. Because all parameters have defaults, Kotlin emits a no-arg constructor, so keys
 * absent from the JSON stay "" while an explicit JSON null yields null.
 */
package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

/**
 * The transaction id and reference code also accept the alternate keys "IDTransaction" and
 * "Reference_Code", so either spelling fills the same property.
 */
data class AgilePaymentApproveResponse(
    @SerializedName("Account") var account: String? = "",
    @SerializedName("AccountToken") var accountToken: String? = "",
    @SerializedName("ResponseCode") var responseCode: String? = "",
    @SerializedName("Message") var message: String? = "",
    @SerializedName(value = "IdTransaction", alternate = arrayOf("IDTransaction")) var iDTransaccion: String? = "",
    @SerializedName("BatchCode") var batchCode: String? = "",
    @SerializedName("AdquirerName") var adquirerName: String? = "",
    @SerializedName("Status") var status: String? = "",
    @SerializedName("CardHolderName") var cardHolderName: String? = "",
    @SerializedName("AuthNumber") var authNumber: String? = "",
    @SerializedName(value = "ReferenceCode", alternate = arrayOf("Reference_Code")) var referenceCode: String? = "",
    @SerializedName("AuditNumber") var auditNumber: String? = "",
    @SerializedName("HostDate") var hostDate: String? = "",
    @SerializedName("HostTime") var hostTime: String? = ""
)
