/*
 * Returns a LazyListScope builder that adds one item per integer in the list. Each item is drawn
 * by ClientProfileItem, and every item shares the same selection state.
 */
package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState

private fun ProfileItemsLazyRow(
    items: List<Int>,
    selectedIndex: MutableState<Int>
): LazyListScope.() -> Unit = {
        items(items) { item ->
            ClientProfileItem(item, selectedIndex)
        }
    }
