/*
 * Adapts the view model's next-page load into a no-argument function value.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

class LoadNextPageRef(
    private val viewModel: ClientDebtViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onLoadNextPage()
    }
}
