/*
 * Gives the upselling pop-up title the same string as both its content description and its test
 * tag. Accessibility services and UI tests can therefore find it by one text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object UpsellingTitleSemanticsSetter {

    operator fun invoke(
        receiver: SemanticsPropertyReceiver
    ) {
        receiver.contentDescription = "Upselling Pop Up Title Text"
        receiver.testTag = "Upselling Pop Up Title Text"
    }
}
