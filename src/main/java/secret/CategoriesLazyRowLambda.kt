/*
 * Builds the lazy row's content: one leading item taken from a shared singleton, then one item per
 * entry in items, whose content type and composable come from helper objects given the list, the
 * selection state and the click callback.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.oblavan.offers.view.elements.CategoriesItemsDefault1
import com.oblavan.offers.view.elements.CategoriesItemsDefault3
import com.oblavan.offers.view.elements.CategoriesItemsDefault4
import com.oblavan.offers.view.elements.CategoriesViewSingletons

internal class CategoriesLazyRowLambda(
    private val items: List<*>,
    private val selectedCategory: MutableState<*>,
    private val onCategoryClick: Function1<*, Unit>
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item(content = CategoriesViewSingletons.leadingItemContent)
        // With key null, each item is identified by its position, so reordering the list
        // recomposes items by index rather than by identity.
        scope.items(
            count = this.items.size,
            key = null,
            contentType = CategoriesItemsDefault3(
                CategoriesItemsDefault1,
                this.items
            ),
            itemContent = CategoriesItemsDefault4(
                this.items,
                this.selectedCategory,
                this.onCategoryClick
            ),
        )
    }
}
