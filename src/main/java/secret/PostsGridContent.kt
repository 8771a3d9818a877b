package secret

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.oblavan.materials.presentation.intents.MaterialsViewStates

class PostsGridContent(
    private val data: MaterialsViewStates.LoadedData,
    private val onItemAction: (
        MaterialsItemAction
    ) -> Unit,
    private val context: Context
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(p1: LazyStaggeredGridScope) {
        val data = data
        // One item per post, so an empty posts list adds no items.
        p1.items(
            count = data.data.posts.size,
            itemContent = composableLambdaInstance(
                -1133611357, true, PostItemContent(
                    data = data,
                    onItemAction = onItemAction,
                    context = context
                )
            )
        )
    }

}
