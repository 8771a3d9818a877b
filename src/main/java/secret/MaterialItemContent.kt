/*
 * Draws one item of a staggered grid of materials for a given index.
 */
package secret

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.ui.components.MaterialComponent

internal class MaterialItemContent(
  private val context: Context,
  private val expandedState: MutableState<ExoPlayer?>,
  private val loadedData: MaterialDetailViewStates.LoadedData,
  private val categoryId: String,
  private val onItemClick: (MaterialDetailIntent) -> Unit
) {
  @Composable
  operator fun invoke(
    parentScope: LazyStaggeredGridItemScope,
    index: Int
  ) {
    // index must be within moreContentPosts, or the lookup throws. The click and share actions are
    // built from the same captured values, so both refer to this item's position and categoryId.
    val item = loadedData.moreContentPosts[index]
    MaterialComponent(
      index = index,
      post = item,
      onClick = NavigateToDetailAction(onItemClick, loadedData, index, categoryId, expandedState),
      onShare = ShareMaterialAction3(onItemClick, context, loadedData,
        index, categoryId),
    )
  }
}
