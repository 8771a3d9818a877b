/*
 * Gives every list index a null content type, but it first reads items[index], so an out-of-range
 * index still throws.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail

internal class ClientPendingItemContentType(
    private val items: List<ClientPendingDebtDetail>
) : Function1<Int, Any?> {
    override operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
