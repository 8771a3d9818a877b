/*
 * Applies semantics to an app update body text. Both the test tag and the content description come
 * from the model's body tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import com.oblavan.capabilities.appupdate.models.AppUpdateDataModel

internal class AppUpdateBodySemantics(
    private val model: AppUpdateDataModel,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        // Both values get the " Text" suffix, so a body tag "X" yields "X Text".
        p1.testTag = model.bodyTag + " Text"
        p1.contentDescription = model.bodyTag + " Text"
    }
}
