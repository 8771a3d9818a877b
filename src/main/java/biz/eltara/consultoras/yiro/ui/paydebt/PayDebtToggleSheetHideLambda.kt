package biz.eltara.consultoras.yiro.ui.paydebt

/**
 * Helper lambda class to hide the bottom sheet in the PayDebt flow.
 *
 * This class is responsible for invoking the provided 'hideBottomSheet' lambda
 * to dismiss the bottom sheet when the action is triggered.
 *
 * @param hideBottomSheet A lambda function to handle the logic for hiding the bottom sheet.
 */
class PayDebtToggleSheetHideLambda(
    private val hideBottomSheet: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Only forwards to hideBottomSheet. Sends no analytics event and does not touch the OTP
        // flow.
        hideBottomSheet()
    }
}
