/*
 * Groups debt, payment types, payment methods and banks into one mutable configuration.
 */
package com.oblavan.payment.model.method

/**
 * All defaults give an empty, unblocked configuration.
 */
data class PaymentConfig(
    var debt: Debt = Debt(),
    var paymentType: List<PaymentType> = emptyList(),
    var paymentMethod: List<PaymentMethod> = emptyList(),
    var banks: List<BankData> = emptyList(),
    var blockState: Boolean = false,
)
