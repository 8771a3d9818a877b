/*
 * Builds a lazy list with one row per multibilling payment. The content type and row content come
 * from helpers built from the same list, and the row content also gets the shared selection state.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

class MultibillingStatusListLambda (
    private val items: List<PaymentMultibilling>,
    private val selectedState: MutableState<PaymentMultibilling?>
) : (LazyListScope) -> Unit {

    override fun invoke(objects: LazyListScope) {
        // With a null key, rows are identified by position.
        objects.items(
            items.size,
            key = null,
            contentType = PaymentMultibillingItemKey(items),
            itemContent = PaymentMultibillingItemContent(items, selectedState, items )
        )

    }
}
