/*
 * Holds the fields of an approve request and, through Gson's @SerializedName, ties each property
 * to the JSON key it is written under, such as transactionDetail to Transaction_Detail.
 */
package com.oblavan.payment.model.agile

import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin gives the class a no-argument constructor; fields left
 * unset serialize as empty strings, amount as 0.0 and both flags as false rather than being
 * omitted.
 */
data class AgilePaymentApproveRequest(
    @SerializedName("MerchantKey")
    var merchantKey: String = "",
    @SerializedName("RoutingNumber")
    var routingNumber: String = "",
    @SerializedName("AccountNumber")
    var accountNumber: String = "",
    @SerializedName("ExpirationMonth")
    var expirationMonth: String = "",
    @SerializedName("ExpirationYear")
    var expirationYear: String = "",
    @SerializedName("CustomerName")
    var customerName: String = "",
    @SerializedName("IsDefault")
    var isDefault: Boolean = false,
    @SerializedName("CustomerId")
    var customerId: String = "",
    @SerializedName("AccountType")
    var accountType: String = "",
    @SerializedName("CustomerEmail")
    var customerEmail: String = "",
    @SerializedName("ZipCode")
    var zipCode: String = "",
    @SerializedName("Amount")
    var amount: Double = 0.0,
    @SerializedName("Currency")
    var currency: String = "",
    @SerializedName("Tax")
    var tax: String = "",
    @SerializedName("Invoice")
    var invoice: String = "",
    @SerializedName("Transaction_Detail")
    var transactionDetail: String = "",
    @SerializedName("HoldFunds")
    var holdFound: Boolean = false,
    @SerializedName("CVV")
    var cvv: String = ""
)
