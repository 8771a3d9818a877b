/*
 * Holds one account movement as mapped to and from JSON by Gson, with each property tied to its
 * key by @SerializedName. Amount, fee, tax and date all stay strings, so parsing or formatting
 * them falls to the code that reads them.
 */
package biz.eltara.consultoras.yiro.model

import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol

import com.google.gson.annotations.SerializedName

data class Transaction(
    @SerializedName("amount")
    val amount: String,
    @SerializedName("brandType")
    val brandType: String,
    @SerializedName("commissionFee")
    val commissionFee: String,
    @SerializedName("date")
    val dateTimeMovement: String,
    @SerializedName("description")
    val description: String? = "",
    @SerializedName("externalId")
    val externalId: String? = "",
    @SerializedName("originAccount")
    val originAccount: String,
    @SerializedName("receivingAccount")
    val receivingAccount: String? = "",
    @SerializedName("receivingCard")
    val receivingCard: String? = "",
    @SerializedName("receivingName")
    val receivingName: String? = "",
    @SerializedName("referenceNumber")
    val referenceNumber: String,
    @SerializedName("source")
    val source: String? = "",
    @SerializedName("tax")
    val tax: String,
    @SerializedName("responseCode")
    val responseCode: String,
    @SerializedName("authCode")
    val authCode: String? = null,
    @SerializedName("transactionCode")
    val transactionCode: String,
    @SerializedName("transactionIdentifier")
    val transactionIdentifier: String,
    @SerializedName("transactionType")
    val transactionType: String,
    @SerializedName("merchantName")
    val merchantName: String? = null,
    @SerializedName("originCard")
    val originCard: String? = null,
    @SerializedName("originName")
    val originName: String? = null,
    @SerializedName("channel")
    val channel: String? = null,
    val currency: String = CurrencySymbol.PEN.code
)
