/*
 * Exposes the view model's delete-payment call as a no-argument function value.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

class DeleteClientPaymentRef(
    private val viewModel: ClientDebtViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onDeleteClientPayment()
    }
}
