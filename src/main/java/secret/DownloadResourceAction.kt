/*
 * Builds a callback that, when run, sends a download-resource intent to the given handler,
 * carrying the context, the loaded data's payload, a true flag and the file name.
 */
package secret

import android.content.Context
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

internal class DownloadResourceAction(private val onAction:(MaterialDetailIntent) -> Unit, private val context:Context, private val data:MaterialDetailViewStates.LoadedData, private val fileName:String) : () -> Unit {

    override fun invoke() {
        onAction(MaterialDetailIntent.DownloadResource(context, data.data, true, fileName))
    }
}
