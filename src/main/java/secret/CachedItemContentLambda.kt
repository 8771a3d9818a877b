package secret

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.SkippableItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReusableContentHost

/**
 * Content for one cached lazy item. When the list has shifted, it recovers the item's current
 * index by key.
 */
class CachedItemContentLambda(
    private val itemFactory: LazyLayoutItemContentFactory,
    private val cacheEntry: CachedItemEntry
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        val itemProvider = itemFactory.itemProvider()
        var actualIndex = cacheEntry.index
        // The bounds check comes first, so getKey is never called with an index past itemCount.
        var actualIndexIsCorrect = actualIndex < itemProvider.itemCount &&
                itemProvider.getKey(actualIndex) == cacheEntry.key
        if (!actualIndexIsCorrect) {
            // the cached index no longer exist, we need to check if we can find the item with this
            // key in some other position
            actualIndex = itemProvider.getIndex(cacheEntry.key)
            // A result of -1 means the key is gone, and the item is then rendered as deactivated
            // content.
            actualIndexIsCorrect = actualIndex != -1
            if (actualIndexIsCorrect) {
                // we found the item at the other position, we can use it
                cacheEntry.index = actualIndex
            }
        }
        // A false flag deactivates the content and keeps its nodes for reuse instead of disposing
        // them.
        ReusableContentHost(actualIndexIsCorrect) {
            SkippableItem(itemProvider, itemFactory.a, actualIndex, cacheEntry.key)
        }
        // The effect is keyed on the item key, so it restarts when the key changes.
        DisposableEffect(cacheEntry.key, ItemDisposeLambda(cacheEntry, 11))
    }
}
