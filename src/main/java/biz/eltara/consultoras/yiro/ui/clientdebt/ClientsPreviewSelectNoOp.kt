/*
 * Selection callback that takes a pending debt detail and discards it unchanged.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail

internal object ClientsPreviewSelectNoOp : Function1<ClientPendingDebtDetail, Unit> {
    override fun invoke(it: ClientPendingDebtDetail) = Unit
}
