/*
 * Gives the edit icon one fixed string as both its accessibility description and its test tag, so
 * UI tests can find it by that text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object EditIconSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Bottom Sheet Edit Icon Cta"
        receiver.testTag = "Digital Catalog Bottom Sheet Edit Icon Cta"
    }
}
