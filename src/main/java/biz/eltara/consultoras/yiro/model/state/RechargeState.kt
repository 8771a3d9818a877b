/*
 * Immutable state for a recharge screen, with loading and error status, the amount as text, its
 * currency and the user's name and phone.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol
import biz.eltara.consultoras.yiro.util.YiroException

data class RechargeState(
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val exception: YiroException? = null,
    val payValue: String = "",
    val currency: String = CurrencySymbol.PEN.name,
    val userFullName: String = "",
    val phoneNumber: String = ""
) {
    /**
     * Checks only for empty text, so a blank or non-numeric amount counts as present.
     */
    fun isPayValueNotEmpty() = payValue.isNotEmpty()
}
