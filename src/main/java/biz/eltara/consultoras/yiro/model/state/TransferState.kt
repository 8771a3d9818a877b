/*
 * Holds the immutable state of a transfer screen: loading, result and OTP flags, the entered
 * transfer data and the user's balance. Its validation methods check the transfer amount against a
 * fixed range and the balance, and isFormValid combines that result with phone validity.
 */
package biz.eltara.consultoras.yiro.model.state

import biz.eltara.consultoras.yiro.model.enums.AmountErrorType
import biz.eltara.consultoras.yiro.util.YiroException

data class TransferState(
        val isLoading: Boolean = false,
        val isTransferLoading: Boolean = false,
        val isFailFetchUser: Boolean = false,
        val isItselfUserPhoneNumber: Boolean = false,
        val isSuccessTransfer: Boolean = false,
        val isFailTransfer: Boolean = false,
        val isError: Boolean = false,
        val userMessageError: String? = "",
        val exception: YiroException? = null,
        val isShowingBottomSheet: Boolean = false,
        val isOtpSentFail: Boolean = false,
        val isOtpSentSuccessfully: Boolean = false,
        val isOtpReSent: Boolean = false,
        val showTransferConfirmationMessage: Boolean = false,
        val transferData: TransferDataState = TransferDataState(),
        val amount: String = "",
        val userBalance: String = "0",
        val userPhoneNumber: String = "",
        val section: String = "transferencia::monto"
) {
    /**
     * Recomputed on each read, and true only when the phone is valid and isValidAmount returns no
     * error.
     */
    val isFormValid: Boolean
        get() {
            return transferData.isValidPhone && isValidAmount() == null
        }

    // The transfer amount is stored in cents, so it is divided by 100 before validating.
    fun isValidAmount(): AmountErrorType? {
        // Reads transferData.transferAmount, not the amount field. For example, "150" becomes
        // 1.50, and an unparseable value becomes 0.00, which fails the minimum check.
        val amount = transferData.transferAmount.toDoubleOrNull()?.div(100) ?: 0.00
        // The balance is not divided by 100, and an unparseable balance becomes 0.00.
        val balance = userBalance.toDoubleOrNull() ?: 0.00
        // The first failing check wins, so 0.50 reports MINIMUM even when the balance is also
        // short.
        return when {
            validateMinimumAmount(amount).not() -> AmountErrorType.MINIMUM
            validateMaximumAmount(amount).not() -> AmountErrorType.MAXIMUM
            validateIsMinusOfBalance(amount, balance).not() -> AmountErrorType.NOT_ENOUGH_MONEY
            else -> null
        }
    }

    fun validateMinimumAmount(amount: Double): Boolean {
        return amount >= 1.00
    }

    fun validateMaximumAmount(amount: Double): Boolean {
        return amount <= 4950.00
    }

    fun validateIsMinusOfBalance(amount: Double, balance: Double): Boolean {
        return amount <= balance
    }
}
