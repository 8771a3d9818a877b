/*
 * String callback that captures a screenshot, then passes the same string on to the share handler.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

class TransactionShareAction (
    private val takeScreenshot: () -> Unit,
    private val onShareTransaction: (String) -> Unit
) : (String) -> Unit{

    override fun invoke(p1: String) {
        takeScreenshot()
        onShareTransaction(p1)
    }
}
