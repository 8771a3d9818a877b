/*
 * Forwards a chosen client to the view model's selected-debt update, so UI code can take it as a
 * plain function.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail

class UpdateClientDebtSelectedRef(
    private val viewModel: ClientDebtViewModel
) : (ClientPendingDebtDetail) -> Unit {
    override fun invoke(client: ClientPendingDebtDetail) {
        viewModel.onUpdateClientDebtSelected(client)
    }
}
