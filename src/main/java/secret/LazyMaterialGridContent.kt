/*
 * Fills a lazy staggered grid for a material detail screen with one full-width header, followed by
 * one cell for each entry in the loaded data's more-content list. Every item receives the same
 * context, player state, loaded data, brand name and intent callback that were passed in at
 * construction.
 */
package secret

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

class LazyMaterialGridContent(
    private val context: Context,
    private val paddingValues: PaddingValues,
    private val player: MutableState<ExoPlayer?>,
    private val data: MaterialDetailViewStates.LoadedData,
    private val currentBrandName: String,
    private val userIntent: (MaterialDetailIntent) -> Unit
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(scope: LazyStaggeredGridScope) {
        val lazyGridScope = scope
        // The header spans every lane, so it sits above the cells rather than inside a single
        // column.
        lazyGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = { MaterialDetailItem(paddingValues, data, player, userIntent, context, currentBrandName) }
        )
        // The cell count comes from moreContentPosts, so an empty list shows the header alone.
        // Each cell builds a MaterialItemContent and calls it with the item scope and the index.
        lazyGridScope.items(
            data.moreContentPosts.size,
            itemContent = { index -> MaterialItemContent(context, player, data, currentBrandName, userIntent)(this, index) }
        )
    }
}
