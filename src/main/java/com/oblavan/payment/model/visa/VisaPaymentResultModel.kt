/*
 * Holds a payment result response parsed with Gson, where each @SerializedName string fixes the
 * JSON key and the Kotlin property name may differ from it. The top-level object groups four
 * sections: a flat string map of processor fields, a header, the order and a token. Any section
 * absent from the JSON stays null, so callers must null-check before reading. Every nested class
 * gives all its properties defaults, so Kotlin emits a no-argument constructor that Gson calls,
 * and missing keys keep those defaults.
 */
package com.oblavan.payment.model.visa

import com.google.gson.annotations.SerializedName

/**
 * These are mutable vars defaulting to null, so a new instance has no sections, and Gson fills
 * only the keys present.
 */
class VisaPaymentResultModel {
    /**
     * The JSON key "dataMap" maps to the property data; renaming the property leaves the key
     * unchanged.
     */
    @SerializedName("dataMap")
    var data: Data? = null

    @SerializedName("header")
    var header: Header? = null

    @SerializedName("order")
    var order: Order? = null

    @SerializedName("token")
    var token: Token? = null

    /**
     * Every value, AMOUNT included, is kept as a nullable String, so callers must parse numeric
     * fields themselves. For example, an AMOUNT of "12.50" stays text, while Order.amount receives
     * the JSON number 12.5 as a Double.
     */
    data class Data(
        @SerializedName("TERMINAL")
        val terminal: String? = null,
        @SerializedName("BRAND_ACTION_CODE")
        val brandActionCode: String? = null,
        @SerializedName("BRAND_HOST_DATE_TIME")
        val brandHostDateTime: String? = null,
        @SerializedName("TRACE_NUMBER")
        val traceNumber: String? = null,
        @SerializedName("ECI_DESCRIPTION")
        val eciDescription: String? = null,
        @SerializedName("CARD_TYPE")
        val cardType: String? = null,
        @SerializedName("SIGNATURE")
        val signature: String? = null,
        @SerializedName("CARD_TOKEN")
        val cardToken: String? = null,
        @SerializedName("CARD")
        val card: String? = null,
        @SerializedName("MERCHANT")
        val merchant: String? = null,
        @SerializedName("STATUS")
        val status: String? = null,
        @SerializedName("ACTION_DESCRIPTION")
        val actionDescription: String? = null,
        @SerializedName("ID_UNICO")
        val idUnico: String? = null,
        @SerializedName("AMOUNT")
        val amount: String? = null,
        @SerializedName("AUTHORIZATION_CODE")
        val authorizationCode: String? = null,
        @SerializedName("CURRENCY")
        val currencyCode: String? = null,
        @SerializedName("TRANSACTION_DATE")
        val transactionDate: String? = null,
        @SerializedName("ACTION_CODE")
        val actionCode: String? = null,
        @SerializedName("CVV2_VALIDATION_RESULT")
        val cvv2ValidationResult: String? = null,
        @SerializedName("ECI")
        val eciNumber: String? = null,
        @SerializedName("ID_RESOLUTOR")
        val idResolutor: String? = null,
        @SerializedName("BRAND")
        val brand: String? = null,
        @SerializedName("ADQUIRENTE")
        val adquirente: String? = null,
        @SerializedName("BRAND_NAME")
        val brandNameCode: String? = null,
        @SerializedName("PROCESS_CODE")
        val processCode: String? = null,
        @SerializedName("TRANSACTION_ID")
        val transactionId: String? = null,
        @SerializedName("QUOTA_NUMBER")
        val quotaNumber: String? = null,
        @SerializedName("QUOTA_AMOUNT")
        val quotaAmount: String? = null,
        @SerializedName("QUOTA_DEFERRED")
        val quotaDeferred: String? = null,
        @SerializedName("VAULT_BLOCK")
        val vaultBlock: String? = null
    )

    /**
     * These fields are non-null with defaults, so a header missing "millis" gives millis = 0, and
     * a missing UUID gives an empty string rather than null.
     */
    data class Header(
        @SerializedName("ecoreTransactionDate")
        val encoreTransactionDate: Long=0,
        @SerializedName("ecoreTransactionUUID")
        val ecoreTransactionUUID: String="",
        @SerializedName("millis")
        val millis: Long=0
    )

    /**
     * When absent, amount and authorizedAmount default to 0.0 and installment to 0, so a real zero
     * cannot be told apart from a missing key.
     */
    data class Order(
        @SerializedName("amount")
        val amount: Double=0.0,
        @SerializedName("authorizationCode")
        val authorizationCode: String? = null,
        @SerializedName("authorizedAmount")
        val authorizedAmount: Double=0.0,
        @SerializedName("currency")
        val currency: String? = null,
        @SerializedName("externalTransactionId")
        val externalTransactionId: String? = null,
        @SerializedName("purchaseNumber")
        val purchaseNumber: String? = null,
        @SerializedName("traceNumber")
        val traceNumber: String? = null,
        @SerializedName("transactionDate")
        val transactionDate: String? = null,
        @SerializedName("transactionId")
        val transactionId: String? = null,
        @SerializedName("installment")
        val installment: Int = 0
    )

    /**
     * Both fields are nullable strings, and expireOn is kept as unparsed text.
     */
    data class Token(
        @SerializedName("expireOn")
        val expireOn: String? = null,
        @SerializedName("tokenId")
        val tokenId: String? = null
    )
}
