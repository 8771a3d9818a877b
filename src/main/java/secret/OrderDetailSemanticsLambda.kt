/*
 * Tags the order detail state element for accessibility and UI tests, with one text used as both
 * content description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object OrderDetailSemanticsLambda : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            this.contentDescription = "My order detail state"
            testTag = "My order detail state"
        }
    }
}
