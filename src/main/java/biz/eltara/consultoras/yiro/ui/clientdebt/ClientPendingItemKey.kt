/*
 * Maps a list index to a key by passing the index and items[index] to the given key function.
 */
package biz.eltara.consultoras.yiro.ui.clientdebt

import biz.eltara.consultoras.yiro.model.ClientPendingDebtDetail

internal class ClientPendingItemKey(
    private val key: (index: Int, item: ClientPendingDebtDetail) -> Any,
    private val items: List<ClientPendingDebtDetail>
) : Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = key(index, items[index])
}
