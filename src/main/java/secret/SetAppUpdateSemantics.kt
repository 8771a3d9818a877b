/*
 * Copies the app update model's linkTag into both the content description and the test tag of a
 * semantics node.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.oblavan.capabilities.appupdate.models.AppUpdateDataModel

class SetAppUpdateSemantics(
    private val appUpdateDataModel: AppUpdateDataModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // linkTag is read each time the lambda runs, so both properties take the model's value at
        // that moment.
        semantics.contentDescription = appUpdateDataModel.linkTag
        semantics.testTag = appUpdateDataModel.linkTag
    }
}
