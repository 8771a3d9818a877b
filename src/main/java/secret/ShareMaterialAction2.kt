/*
 * Share action that sends a ShareResource intent carrying the context, the loaded material, the
 * subject and a true flag.
 */
package secret

import android.content.Context
import com.oblavan.materials.presentation.intents.MaterialDetailIntent
import com.oblavan.materials.presentation.intents.MaterialDetailViewStates

class ShareMaterialAction2(
    val onShare: (MaterialDetailIntent) -> Unit,
    val context: Context,
    val data: MaterialDetailViewStates.LoadedData,
    val subject: String
) : () -> Unit {
    override fun invoke() {
        // data.data is read at invocation time from the LoadedData captured at construction.
        onShare(MaterialDetailIntent.ShareResource(context, data.data, true, subject))
    }
}
