/*
 * Groups debt totals, expiration, status and the nested pending-debt and transaction lists into
 * one immutable value. Only debtAmount and expirationDate are nullable, so readers must handle
 * null for those two. debtStatus defaults to PaymentStatusState.Paid.
 */
package com.oblavan.payment.model.history

import com.oblavan.core.utils.emptyValue
import com.oblavan.payment.history.composables.PaymentStatusState

data class UserDebt(
    val hasOnlinePayment: Boolean = false,
    val hasCredit: Boolean = false,
    val debtAmount: Double? = Double.emptyValue(),
    val debtAmountText: String = "",
    val expirationDate: String? = null,
    val countryISO: String = "",
    val debtStatus : PaymentStatusState = PaymentStatusState.Paid,
    val pendingDebt: List<PendingDebtList> = emptyList(),
    val transactions: List<TransactionList> = emptyList(),
    val hasCreditBalance: Boolean = false
)
