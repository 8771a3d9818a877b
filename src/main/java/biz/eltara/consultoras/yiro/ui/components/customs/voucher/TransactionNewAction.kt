/*
 * Adapts a no-argument new-transaction callback to a string callback, discarding the string.
 */
package biz.eltara.consultoras.yiro.ui.components.customs.voucher

class TransactionNewAction(
    private val onNewTransaction: () -> Unit
): (String) -> Unit
{
    override fun invoke(p1: String) {
        onNewTransaction()
    }
}
