/*
 * Holds the outcome of a payment as a mutable, Serializable data class. It carries identifiers,
 * creation, approval and update dates, status and its message, type and method, amount and
 * currency, and an optional tax breakdown. It also holds the payer, the card, and redirection or
 * form details with a process URL. Only id, transactionAmount and payer are non-null. Equality and
 * copy cover every property.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

data class PaymentResult(var id: String,
                         var dateCreated: Date?,
                         var dateApproved: Date?,
                         var dateLastUpdate: Date?,
                         var status: String?,
                         var paymentType: String?,
                         var paymentMethod: String?,
                         var transactionAmount: BigDecimal,
                         var transactionCurrency: String?,
                         var payer: Payer,
                         var card: Card?,
                         var description: String?,
                         var providerCodeReference: String?,
                         var codeReference: String?,
                         var totalItemPrice: BigDecimal?,
                         var totalNationalTax: BigDecimal?,
                         var totalTaxAmount: BigDecimal?,
                         var basicRedirection: BasicRedirection?,
                         var processUrl: String?,
                         var basicForm: BasicForm?,
                         var paymentProviderId: String?,
                         var statusMessage: String?) : Serializable
