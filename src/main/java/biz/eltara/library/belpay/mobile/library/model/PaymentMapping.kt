/*
 * Builds network PaymentRequest objects from a Payment in two ways: a full mapping and a reduced
 * one. Each fills a fresh request inside apply. Nested objects go through their toDto extensions,
 * and the expiration date is formatted as yyyy-MM-dd through DateUtil.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.enums.PaymentTypeEnum
import biz.eltara.library.belpay.mobile.library.network.dto.request.PaymentRequest
import biz.eltara.library.belpay.mobile.library.util.DateUtil

fun Payment.toRequest() = PaymentRequest().apply {
    // paymentTypeId is set only when the type code does not resolve to CASH; for cash it keeps the
    // request's default value.
    if (PaymentTypeEnum.getByCode(this@toRequest.paymentType) != PaymentTypeEnum.CASH) {
        paymentTypeId = this@toRequest.paymentType
    }
    codeReference = this@toRequest.codeReference
    // A payment without a card gives a null paymentMethodId.
    paymentMethodId = this@toRequest.card?.type
    dateExpiration = DateUtil.format(this@toRequest.dateExpiration, "yyyy-MM-dd")
    transactionAmount = this@toRequest.transactionAmount
    totalItemPrice = this@toRequest.totalItemPrice
    totalNationalTax = this@toRequest.totalNationalTax
    totalTaxAmount = this@toRequest.totalTaxAmount
    transactionCurrency = this@toRequest.transactionCurrency
    description = this@toRequest.description
    codeOrden = this@toRequest.codeOrden
    notificationUrl = this@toRequest.notificationUrl
    payer = this@toRequest.payer.toDto()
    card = this@toRequest.card.toDto()
    basicRedirection = this@toRequest.basicRedirection?.toDto()
    basicForm = this@toRequest.basicForm?.toDto()
    paymentId = this@toRequest.paymentId
    paymentStatus = this@toRequest.paymentStatus?.toDto()
    paymentData = this@toRequest.paymentData
    additionalInfoList = this@toRequest.additionalInfo?.toDto()
}
/**
 * Copies only reference, expiry, amount, description, order code, notification URL and payer;
 * type, card, taxes and status stay unset.
 */
fun Payment.toRequestCash() = PaymentRequest().apply {
    codeReference = this@toRequestCash.codeReference
    dateExpiration = DateUtil.format(this@toRequestCash.dateExpiration, "yyyy-MM-dd")
    transactionAmount = this@toRequestCash.transactionAmount
    description = this@toRequestCash.description
    codeOrden = this@toRequestCash.codeOrden
    notificationUrl = this@toRequestCash.notificationUrl
    payer = this@toRequestCash.payer.toDto()
}
