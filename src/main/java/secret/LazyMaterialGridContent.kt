package secret

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.runtime.MutableState
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

class LazyMaterialGridContent(
    private val context: Context,
    private val paddingValues: PaddingValues,
    private val state: MutableState<Product>,
    private val data: MaterialDetailViewStates.LoadedData,
    private val materialId: String,
    private val onItemClick: (String) -> Unit
) : Function1<LazyStaggeredGridScope, Unit> {
    override fun invoke(scope: LazyStaggeredGridScope) {
        val lazyGridScope = scope
        // The detail item spans the full line, so it sits above the grid as a header.
        lazyGridScope.item(
            span = StaggeredGridItemSpan.FullLine,
            content = MaterialDetailItem(
                context, paddingValues, state, data, materialId, onItemClick
            )
        )
        // One cell per entry in moreContentPosts; an empty list leaves only the header.
        lazyGridScope.items(
            data.moreContentPosts.size,
            itemContent = MaterialItemContent(context, state, data, materialId, onItemClick)
        )
    }
}
