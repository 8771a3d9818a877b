package secret

import androidx.compose.foundation.lazy.LazyListScope
import com.oblavan.order.digitalcatalog.intent.PendingOrdersIntent
import com.oblavan.order.digitalcatalog.model.PendingOrder

internal class CatalogLazyListContent(
    private val items: List<PendingOrder>,
    private val itemContent: (PendingOrdersIntent) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // One lazy item per list entry, keyed by the row's position id; each position renders
        // through PendingOrdersItemRenderer with the full list.
        scope.items(
            count = items.size,
            key = { position -> items[position].id }
        ) { position -> with(PendingOrdersItemRenderer(items, itemContent)) { invoke(position) } }
    }
}
