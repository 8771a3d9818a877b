/*
 * Adds one lazy-grid item for each unBeatableProduct entry in the loaded home data. Each item is
 * drawn by UnBeatableSetsItemContent with the loaded state, the enabled flag and the click
 * callback. An empty list adds no items.
 */
package secret

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.oblavan.capabilities.presentation.model.product.SpecialOfferedProduct
import com.oblavan.home.intent.HomeViewStates
import com.oblavan.home.view.navigation.UnBeatableSetsItemContent
import com.oblavan.home.view.navigation.UnBeatableSetsItemContentType

private class UnBeatableProductsGridBuilder(
    private val loadedData: HomeViewStates.LoadedData,
    private val enabled: Boolean,
    private val onItemClick: (SpecialOfferedProduct) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        val items = loadedData.data.unBeatableProduct
        // key = null keys items by position, and span = null gives each item the default
        // single-cell span. The same list instance feeds count, content type and item content, so
        // their indices line up.
        scope.items(
            count = items.size,
            key = null,
            span = null,
            contentType = UnBeatableSetsItemContentType(items),
            itemContent = composableLambdaInstance(
                1229287273,
                true,
                UnBeatableSetsItemContent(items, loadedData, enabled, onItemClick)
            ) as @Composable LazyGridItemScope.(Int) -> Unit
        )
    }
}
