package secret

import androidx.compose.foundation.lazy.LazyListScope

internal class CatalogLazyListContent(
    private val items: List<Any?>,
    private val itemContent: (Any?) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // One lazy item per list entry; each position renders through PendingOrdersItemRenderer
        // with the full list.
        scope.items(
            count = items.size,
            key = ScopedListLambda(items, 5)
        ) { position -> PendingOrdersItemRenderer(items, itemContent, position) }
    }
}
