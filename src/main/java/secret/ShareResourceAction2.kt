/*
 * Turns a share click into a ShareResource intent that carries the context, a post and the
 * selected brand's name.
 */
package secret

import android.content.Context
import com.oblavan.materials.domain.models.PostModel
import com.oblavan.materials.presentation.intents.MaterialsIntent
import com.oblavan.materials.presentation.intents.MaterialsViewStates

class ShareResourceAction2(
    private val onShare: (MaterialsIntent) -> Unit,
    private val context: Context,
    private val loadedData: MaterialsViewStates.LoadedData,
    private val index: Int
): (PostModel) -> Unit {
    /**
     * The shared post comes from the loaded posts at the stored index, not from the argument. When
     * no brand is selected, the name is an empty string.
     */
    override fun invoke(p1: PostModel) {
        onShare.invoke(
            MaterialsIntent.ShareResource(
                context,
                loadedData.data.posts[index],
                loadedData.selectedBrand?.name ?: ""
            )
        )
    }
}
