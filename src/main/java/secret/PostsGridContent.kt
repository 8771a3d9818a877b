/*
 * Fills a lazy staggered grid with one MaterialComponent per post of the loaded materials data.
 * Each card's click and share callbacks become MaterialsIntent values sent to onItemAction.
 */
package secret

import android.content.Context
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates
import com.oblavan.materials.presentation.models.getBrandById
import com.oblavan.materials.presentation.ui.components.MaterialComponent

class PostsGridContent(
    private val data: MaterialsViewStates.LoadedData,
    private val onItemAction: (
        MaterialsIntent
    ) -> Unit,
    private val context: Context
) : (LazyStaggeredGridScope) -> Unit {

    override fun invoke(p1: LazyStaggeredGridScope) {
        val data = data
        // The grid builds items on demand for indices 0 until the post count. In the click intent
        // a null title or type becomes an empty string. The share intent takes its brand from the
        // post handed to onShare, not the captured one.
        p1.items(
            count = data.data.posts.size,
        ) { index ->
            val post = data.data.posts[index]
            // A click opens the post's detail; sharing sends the post with the brand of this list.
            MaterialComponent(
                index = index,
                post = post,
                onClick = { postId ->
                    onItemAction(
                        MaterialsIntent.NavigateToDetailScreen(
                            postId, post.title ?: "", post.type?.name ?: "", getBrandById(post.brand).value
                        )
                    )
                },
                onShare = { onItemAction(MaterialsIntent.ShareResource(context, it, getBrandById(it.brand).value)) }
            )
        }
    }

}
