/*
 * Forwards a debt state and month string, unchanged, to the view model's filter update as a
 * two-argument function value.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.enums.ClientDebtState

class UpdateFilterRef(
    private val viewModel: ClientDebtViewModel
) : (ClientDebtState, String) -> Unit {
    override fun invoke(clientDebtState: ClientDebtState, month: String) {
        viewModel.onUpdateFilter(clientDebtState, month)
    }
}
