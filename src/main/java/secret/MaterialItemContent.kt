package secret

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates
import com.oblavan.materials.presentation.ui.components.MaterialComponent

internal class MaterialItemContent(
  private val context: Context,
  private val expandedState: MutableState<Boolean>,
  private val loadedData: MaterialDetailViewStates.LoadedData,
  private val categoryId: String,
  private val onItemClick: (String) -> Unit
) :
  LazyStaggeredGridItemScope.(Int) -> Unit {
  @Composable
  override fun invoke(
    parentScope: LazyStaggeredGridItemScope,
    index: Int
  ) {
    // index must lie within moreContentPosts, or list access throws.
    val item = loadedData.moreContentPosts[index]
    // Both actions receive the same onItemClick; the detail action also gets expandedState, while
    // the share action gets context. New action objects are made on every composition.
    MaterialComponent(
      index = index,
      post = item,
      onItemClick = NavigateToDetailAction(onItemClick, loadedData, index, categoryId, expandedState),
      onShareItemClick = ShareMaterialAction3(onItemClick, context, loadedData,
        index, categoryId),
    )
  }
}
