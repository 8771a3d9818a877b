/*
 * Adds one lazy-list item for each entry in colors, with no keys, and takes each item's content
 * type and content from helpers built over colors.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

internal object LazyRowColorsLambda : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        scope.items(
            count = colors.size,
            key = null,
            contentType = ProductListingItemsContentType(colors),
            itemContent = ProductListingItemsItemContent(colors)
        )
    }
}
