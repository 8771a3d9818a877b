/*
 * Holds a payment to validate and maps it into a ValidatePaymentRequest.
 */
package biz.eltara.library.belpay.mobile.library.model

import biz.eltara.library.belpay.mobile.library.network.dto.request.ValidatePaymentRequest

data class ValidatePayment(
    val id: String,
    val description: String,
    val transactionAmount: String,
    val transactionCurrency: String,
    val paymentTypeId: String,
    val type: String
)

/**
 * The id is left out; the other five fields are passed by position, so their order must match the
 * request constructor.
 */
fun ValidatePayment.toRequest(): ValidatePaymentRequest =
    ValidatePaymentRequest(
        description,
        transactionAmount,
        transactionCurrency,
        paymentTypeId,
        type
    )
