/*
 * Pairs a numeric debt, -1.0 unless given, with its display text.
 */
package com.oblavan.payment.model.method

data class Debt(
    var debt: Double = -1.0,
    var formattedDebt: String = "",
)
