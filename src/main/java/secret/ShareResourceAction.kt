/*
 * Wraps a share click: each call sends onShare a share-resource intent built from the context, the
 * loaded data's item, false and the resource title.
 */
package secret

import android.content.Context

import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

class ShareResourceAction(
    private val onShare: (MaterialDetailIntent) -> Unit,
    private val context: Context,
    private val loadedData: MaterialDetailViewStates.LoadedData,
    private val resourceTitle: String
) : () -> Unit {
    override fun invoke() = onShare(MaterialDetailIntent.ShareResource(context, loadedData.data, false, resourceTitle))
}
