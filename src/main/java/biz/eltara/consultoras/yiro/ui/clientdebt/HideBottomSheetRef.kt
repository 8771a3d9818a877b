/*
 * Exposes the view model's hide-bottom-sheet call as a no-argument function value.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

class HideBottomSheetRef(
    private val viewModel: ClientDebtViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.onHideBottomSheet()
    }
}
