/*
 * Immutable record of one pending debt. Its defaulted fields let it be built from partial data,
 * and its details nest as FullDescriptionList entries.
 */
package com.oblavan.payment.model.history

import com.oblavan.core.utils.emptyValue

data class PendingDebtList(
    val description: String = "",
    val campaign: String = "",
    val isOrder: Boolean = false,
    val fullDescription: List<FullDescriptionList> = emptyList(),
    val debtAmount: Double = Double.emptyValue(),
    val dueDate: String = "",
    val isExpire: Boolean = false,
)
