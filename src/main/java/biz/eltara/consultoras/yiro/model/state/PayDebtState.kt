/*
 * Immutable debt-payment state that starts loading, keeps amounts, balance and dates as strings,
 * and checks the entered amount with string extension functions.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.Debt
import biz.eltara.consultoras.yiro.util.YiroException
import biz.eltara.consultoras.yiro.util.isPayValueHigherThanValue
import biz.eltara.consultoras.yiro.util.isPayValueLowerThanMinimum

data class PayDebtState(
    val isLoading: Boolean = true,
    val isLoadingOtp: Boolean = false,
    val isLoadingPayment: Boolean = false,
    val exception: YiroException? = null,
    val isErrorPayment: Boolean = false,
    val debtValue: String = "",
    val debtExpirationDate: String = "",
    val hasDebtInFavor: Boolean = false,
    val currency: String = "",
    val payValue: String = "",
    val balance: String? = null,
    val payTransformedValue: String = "",
    val isShowingBottomSheet: Boolean = false,
    val debtPaid: Debt? = null,
) {
    /**
     * True only for a non-empty amount that the extension rates above the balance; a null balance
     * is passed to it as is.
     */
    fun isAmountHigherThanBalance(): Boolean {
        return isPayValueNotEmpty()
                && this.payValue.isPayValueHigherThanValue(
            value = this.balance
        )
    }

    /**
     * An empty amount is never reported as below the minimum, so a blank field does not trip this
     * check.
     */
    fun isAmountLowerThanMin(): Boolean {
        return isPayValueNotEmpty() && this.payValue.isPayValueLowerThanMinimum()
    }

    /**
     * Guard shared by both amount checks above.
     */
    fun isPayValueNotEmpty(): Boolean {
        return this.payValue.isNotEmpty()
    }
}
