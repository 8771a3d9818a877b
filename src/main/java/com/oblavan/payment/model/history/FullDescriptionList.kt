/*
 * Pairs a description text with its amount for a history entry.
 */
package com.oblavan.payment.model.history

import com.oblavan.core.utils.emptyValue

data class FullDescriptionList(
    val description: String = "",
    val amount: Double = Double.emptyValue()
)
