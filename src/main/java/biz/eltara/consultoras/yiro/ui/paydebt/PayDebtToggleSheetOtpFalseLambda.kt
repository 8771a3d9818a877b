package biz.eltara.consultoras.yiro.ui.paydebt

import biz.eltara.consultoras.yiro.model.state.PayDebtState

/**
 * Helper lambda class for sending OTP (One-Time Password) in the Pay Debt flow.
 *
 * This class invokes the onSendOtp callback with false and the amount the first send kept.
 *
 * @param onSendOtp A callback function that takes a Boolean flag and the payment amount.
 * @param uiState The current UI state of the PayDebt screen.
 */
class PayDebtToggleSheetOtpFalseLambda(
    private val onSendOtp: (Boolean, String) -> Unit,
    private val uiState: PayDebtState
) : () -> Unit {
    override fun invoke() {
        // Passes false with the payTransformedValue from the uiState given at construction, not
        // from any newer state.
        onSendOtp(false, uiState.payTransformedValue)
    }
}
