/*
 * Supplies either the content type (kind 0) or the key (any other kind) for a paging index,
 * reading the item with peek. Unloaded slots get PagingPlaceholderContentType or
 * PagingPlaceholderKey(index), and with no mapper the content type is null.
 */
package secret

import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.PagingPlaceholderContentType
import androidx.paging.compose.PagingPlaceholderKey

class PagingItemLambda(
    private val mapper: Function1<Any?, Any?>?,
    private val items: LazyPagingItems<Any>,
    private val kind: Int,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> if (mapper == null) {
                null
            } else {
                val item = items.peek(index)
                if (item == null) PagingPlaceholderContentType else mapper.invoke(item)
            }
            else -> if (mapper == null) {
                // Without a mapper every index gets a placeholder key, so keys stay unique per
                // position, e.g. index 5 gives PagingPlaceholderKey(5).
                PagingPlaceholderKey(index)
            } else {
                val item = items.peek(index)
                if (item == null) PagingPlaceholderKey(index) else mapper.invoke(item)
            }
        }
    }
}
