package secret

import com.oblavan.capabilities.util.BottomSheetManager

/**
 * The "Entendido" button of the billing-in-progress sheet: it only hides the sheet.
 */
object BillingSheetButtonAction : () -> Unit {
    override fun invoke() {
        BottomSheetManager.publishBottomSheet(false)
    }
}
