/*
 * Turns a PostModel callback into a share request. Each call wraps the stored context, a post from
 * loadedData and subject as the brand name into a ShareResource intent and passes it to callback.
 */
package secret

import android.content.Context

import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

internal class ShareMaterialAction3(
    private val callback: (MaterialDetailIntent.ShareResource) -> Unit,
    private val context: Context,
    private val loadedData: MaterialDetailViewStates.LoadedData,
    private val index: Int,
    private val subject: String,
) : (PostModel) -> Unit {
    override fun invoke(it: PostModel) {
        // The post is looked up as loadedData.moreContentPosts[index] at call time, so an index
        // outside the list throws IndexOutOfBoundsException. isFullscreen is always false.
        callback(
            MaterialDetailIntent.ShareResource(
                context = context,
                postModel = loadedData.moreContentPosts[index],
                isFullscreen = false,
                currentBrandName = subject
            )
        )
    }
}
