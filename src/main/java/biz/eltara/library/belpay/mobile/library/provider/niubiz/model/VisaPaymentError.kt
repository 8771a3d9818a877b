/*
 * Holds an error response from the card payment provider, as parsed by Gson. It carries a
 * top-level error code and message, plus an optional header and data block whose JSON keys are
 * bound by SerializedName annotations. Keys missing from the response leave the declared defaults
 * in place, so callers must handle a null header, data or message.
 */
package biz.eltara.library.belpay.mobile.library.provider.niubiz.model

import com.google.gson.annotations.SerializedName

class VisaPaymentError {
    /**
     * Stays 0 when the response has no errorCode key, because Gson only overwrites fields present
     * in the JSON.
     */
    @SerializedName("errorCode")
    var errorCode: Int = 0

    @SerializedName("errorMessage")
    var errorMessage: String? = null

    @SerializedName("header")
    var header: VisaPaymentResult.Header? = null

    @SerializedName("data")
    var data: Data? = null

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call.
     * Absent keys then read as 0L or an empty string.
     */
    data class Header constructor(
        @SerializedName("ecoreTransactionDate")
        val encoreTransactionDate: Long = 0L,
        @SerializedName("ecoreTransactionUUID")
        val ecoreTransactionUUID: String = "",
        @SerializedName("millis")
        val millis: Long = 0L
    )

    /**
     * All values, amounts and quota figures included, arrive as nullable strings, so any numeric
     * parsing is left to callers. Property names differ from the upper-case JSON keys; for
     * example, ECI maps to eciNumber. Renaming a property does not change what gets parsed.
     */
    data class Data constructor(
        @SerializedName("CURRENCY")
        val currencyCode: String? = null,
        @SerializedName("TERMINAL")
        val terminal: String? = null,
        @SerializedName("CARD_TYPE")
        val cardType: String? = null,
        @SerializedName("ACTION_CODE")
        val actionCode: String? = null,
        @SerializedName("TRACE_NUMBER")
        val traceNumber: String? = null,
        @SerializedName("SIGNATURE")
        val signature: String? = null,
        @SerializedName("CARD")
        val card: String? = null,
        @SerializedName("MERCHANT")
        val merchant: String? = null,
        @SerializedName("STATUS")
        val status: String? = null,
        @SerializedName("ACTION_DESCRIPTION")
        val actionDescription: String? = null,
        @SerializedName("AMOUNT")
        val amount: String? = null,
        @SerializedName("TRANSACTION_DATE")
        val transactionDate: String? = null,
        @SerializedName("PROCESS_CODE")
        val processCode: String? = null,
        @SerializedName("ADQUIRENTE")
        val adquirente: String? = null,
        @SerializedName("ECI")
        val eciNumber: String? = null,
        @SerializedName("ECI_DESCRIPTION")
        val eciDescription: String? = null,
        @SerializedName("ID_RESOLUTOR")
        val idResolutor: String? = null,
        @SerializedName("BRAND")
        val brand: String? = null,
        @SerializedName("BRAND_NAME")
        val brandNameCode: String? = null,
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
}
