/*
 * Callback that builds a SendTroubleshootDetails intent and passes it to onDetails. The intent
 * holds the model's version prefixed with a support label, the model's data formatted as a table
 * using context, and the context itself.
 */
package secret

import android.content.Context
import com.oblavan.home.troubleshoot.intent.TroubleshootIntent
import com.oblavan.home.troubleshoot.model.TroubleshootDataModel
import com.oblavan.home.troubleshoot.util.formatDataAsTable
import kotlin.jvm.internal.Lambda
import unnamed.ComposeLayoutHelper

class SendTroubleshootDetailsAction(val model: TroubleshootDataModel, val context: Context, val onDetails: (TroubleshootIntent.SendTroubleshootDetails) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke(): Unit = onDetails(TroubleshootIntent.SendTroubleshootDetails(
        ComposeLayoutHelper.concat("Example Support: ", model.version),
        formatDataAsTable(model.data, context),
        context
    ))
}
