/*
 * Voucher string callback that captures a screenshot, then signals a button press, ignoring the
 * string.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

class PayDebitVoucherAction (
    private val takeScreenshot: () -> Unit,
    private val onButtonPressed: () -> Unit
): (String) -> Unit {
    override fun invoke(p1: String) {
        takeScreenshot()
        onButtonPressed()
    }
}
