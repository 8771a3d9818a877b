/*
 * Bundles an intent callback, context, loaded view state and URL into a no-argument function that
 * emits a DownloadResource intent.
 */
package secret

import android.content.Context
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

class DownloadResourceAction2 internal constructor(
    val onAction: (MaterialDetailIntent) -> Unit,
    val context: Context,
    val state: MaterialDetailViewStates.LoadedData,
    val url: String,
) : Function0<Unit> {
    override fun invoke() {
        // state.data is read when invoked, not at construction; the third argument is always false
        // here.
        onAction(MaterialDetailIntent.DownloadResource(context, state.data, false, url))
    }
}
