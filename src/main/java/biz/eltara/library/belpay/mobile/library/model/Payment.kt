/*
 * Serializable payment description whose fields are all nullable and whose private constructor
 * leaves the nested Builder as the only way to create one. The Builder takes the payment type and
 * amount up front and collects every other field through chained setters that return the same
 * Builder. build() then passes the accumulated values positionally into the constructor.
 */
package biz.eltara.library.belpay.mobile.library.model

import java.io.Serializable
import java.math.BigDecimal
import java.util.Date

class Payment private constructor(
    val dateExpiration: Date?,
    val paymentType: String?,
    val payer: Payer?,
    val transactionCurrency: String?,
    val transactionAmount: BigDecimal?,
    val card: Card?,
    val description: String?,
    val codeReference: String?,
    val totalItemPrice: BigDecimal?,
    val totalNationalTax: BigDecimal?,
    val totalTaxAmount: BigDecimal?,
    val basicRedirection: BasicRedirection?,
    val basicForm: BasicForm?,
    val paymentId: String?,
    val paymentStatus: Status?,
    val paymentData: Any?,
    val additionalInfo: AdditionalInfo?,
    val codeOrden: String?,
    val notificationUrl: String?
): Serializable {

    /**
     * Both arguments default to null, so Builder() with no arguments is valid and yields a Payment
     * whose type and amount are null.
     */
    class Builder(
        private val paymentType: String? = null,
        private val transactionAmount: BigDecimal? = null
    ) {
        /**
         * Each optional field starts null and stays null unless its setter is called; calling a
         * setter twice keeps only the last value.
         */
        private var dateExpiration: Date? = null
        private var transactionCurrency: String? = null
        private var card: Card? = null
        private var description: String? = null
        private var codeReference: String? = null
        /**
         * Unlike the other fields, additionalInfo starts as a preset instance, so build() without
         * calling additionalInfo() gives a non-null value, and only an explicit
         * additionalInfo(null) makes it null.
         */
        private var additionalInfo: AdditionalInfo? = AdditionalInfo("", null, null)
        private var payer: Payer? = null
        private var totalItemPrice: BigDecimal? = null
        private var totalNationalTax: BigDecimal? = null
        private var totalTaxAmount: BigDecimal? = null
        private var basicRedirection: BasicRedirection? = null
        private var basicForm: BasicForm? = null
        private var paymentId: String?= null
        private var paymentStatus: Status? = null
        private var paymentData: Any? = null
        private var codeOrden: String? = null
        private var notificationUrl: String? = null

        /**
         * dateExpiration, card, description and codeReference take non-null arguments, so once set
         * they cannot be cleared back to null through the Builder.
         */
        fun dateExpiration(dateExpiration: Date) = apply { this.dateExpiration = dateExpiration }
        /**
         * The argument is named currencyCountry but is stored as transactionCurrency.
         */
        fun transactionCurrency(currencyCountry: String?) = apply { this.transactionCurrency = currencyCountry }
        fun totalNationalTax(totalNationalTax: BigDecimal?) = apply { this.totalNationalTax = totalNationalTax }
        fun totalItemPrice(totalItemPrice: BigDecimal?) = apply { this.totalItemPrice = totalItemPrice }
        fun totalTaxAmount(totalTaxAmount: BigDecimal?) = apply { this.totalTaxAmount = totalTaxAmount }
        fun basicRedirection(basicRedirection: BasicRedirection?) = apply { this.basicRedirection = basicRedirection }
        fun basicForm(basicForm: BasicForm?) = apply { this.basicForm = basicForm }
        fun paymentId(paymentId: String?) = apply { this.paymentId = paymentId }
        fun paymentStatus(paymentStatus: Status?) = apply { this.paymentStatus = paymentStatus }
        fun paymentData(paymentData: Any?) = apply { this.paymentData = paymentData }
        fun codeOrden(codeOrden: String?) = apply { this.codeOrden = codeOrden }
        fun notificationUrl(notificationUrl: String?) = apply { this.notificationUrl = notificationUrl }
        fun card(card: Card) = apply { this.card = card }
        fun description(description: String) = apply { this.description = description }
        fun codeReference(codeReference: String) = apply { this.codeReference = codeReference }
        fun additionalInfo(additionalInfo: AdditionalInfo?) = apply { this.additionalInfo = additionalInfo }
        fun payer(payer: Payer?) = apply { this.payer = payer }
        /**
         * Arguments are passed by position, so any added or reordered constructor parameter must
         * be mirrored here. For example, swapping totalItemPrice and totalNationalTax would
         * silently exchange the two amounts, since both are BigDecimal?.
         */
        fun build() = Payment(
            dateExpiration, paymentType, payer, transactionCurrency,
            transactionAmount, card, description, codeReference,
            totalItemPrice, totalNationalTax,totalTaxAmount,
            basicRedirection, basicForm, paymentId, paymentStatus,
            paymentData, additionalInfo, codeOrden, notificationUrl
        )
    }
}
