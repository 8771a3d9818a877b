/*
 * Holds a Visa payment error response as Gson reads it from JSON: a numeric error code and
 * message, a header typed by VisaPaymentResultModel, and a Data block whose uppercase JSON keys
 * map to camel-case properties.
 */
package com.oblavan.payment.model.visa

import com.google.gson.annotations.SerializedName

class VisaPaymentErrorModel {

    /**
     * Keeps its initial 0 when the JSON has no errorCode key, so a missing code and a code of 0
     * look the same.
     */
    @SerializedName("errorCode")
    var errorCode = 0

    @SerializedName("errorMessage")
    var errorMessage: String? = null

    @SerializedName("header")
    var header: VisaPaymentResultModel.Header? = null

    @SerializedName("data")
    var data: Data? = null

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and any
     * key absent from the JSON stays null.
     */
    data class Data(

        @SerializedName("CURRENCY")
        val currencyCode: String? = null,

        @SerializedName("TERMINAL")
        val terminal: String? = null,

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

        @SerializedName("PROCESS_CODE")
        val processCode: String? = null,

        @SerializedName("ADQUIRENTE")
        val adquirente: String? = null
    )

    /**
     * All defaults give a no-argument constructor as well, so absent keys leave both timestamps at
     * 0 and the UUID empty.
     */
    data class Header(
        @SerializedName("ecoreTransactionDate")
        val encoreTransactionDate: Long = 0,

        @SerializedName("ecoreTransactionUUID")
        val ecoreTransactionUUID: String = "",

        @SerializedName("millis")
        val millis: Long = 0
    )
}
