/*
 * Sets both the test tag and the content description of a semantics node to the model's
 * screenTitleTag with " Text" appended, so tests and accessibility services see the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.oblavan.capabilities.appupdate.models.AppUpdateDataModel

internal class AppUpdateTitleSemantics(private val model: AppUpdateDataModel) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = model.screenTitleTag + " Text"
        receiver.contentDescription = model.screenTitleTag + " Text"
    }
}
