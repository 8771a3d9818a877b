/*
 * Immutable state for entering an amount to collect from a user's phone number, with loading and
 * error fields.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.enums.CurrencySymbol
import biz.eltara.consultoras.yiro.util.YiroException

/**
 * Currency defaults to the PEN code, not its symbol.
 */
data class CollectMoneyState(
    val isLoading: Boolean = false,
    val exception: YiroException? = null,
    val currency: String = CurrencySymbol.PEN.code,
    val payValue: String = "",
    val userPhoneNumber: String = ""
)
