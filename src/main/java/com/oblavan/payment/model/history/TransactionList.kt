/*
 * Immutable record of one transaction row with separate charge and credit amounts; every field has
 * a default.
 */
package com.oblavan.payment.model.history

import com.oblavan.core.utils.emptyValue

data class TransactionList(
    val date: String = "",
    val concept: String = "",
    val charge: Double = Double.emptyValue(),
    val credit: Double = Double.emptyValue()
)
