/*
 * Immutable value holding one debt payment record, with every field kept as a plain string.
 */
package biz.eltara.consultoras.yiro.model

data class Debt(
    val transactionNumber: String,
    val description: String,
    val currency: String,
    val amountPayed: String,
    val debtPaymentDate: String
)
