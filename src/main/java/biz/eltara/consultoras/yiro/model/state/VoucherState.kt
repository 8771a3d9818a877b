/*
 * Immutable voucher screen state: every text field defaults to empty and the currency defaults to
 * the PEN code, so updates go through copy.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol

data class VoucherState(
    val isLoading: Boolean = false,
    val verificationNumber: String = "",
    val paidTo: String = "",
    val currency: String = CurrencySymbol.PEN.code,
    val amount: String = "",
    val transactionDateTime: String = ""
)
