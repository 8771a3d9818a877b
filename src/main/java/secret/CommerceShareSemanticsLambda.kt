/*
 * Gives a composable's semantics one fixed label as both content description and test tag, so
 * screen readers and UI tests address it alike; tests must match the string exactly.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object CommerceShareSemanticsLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Whatsapp Commerce Share"
        receiver.testTag =
            "Digital Catalog Whatsapp Commerce Share"
    }
}
