/*
 * Adapts the view model's show-filter-sheet call into a no-argument function value.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

class OnShowFilterBottomSheetRef(
    private val viewModel: ClientDebtViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onShowFilterBottomSheet()
    }
}
